/*
 * Prepares a balloon game round by fetching question sets from the server, choosing the set at a
 * persisted index, shuffling that set's items and showing its question. Data flows from the
 * response callback into two list fields, and the continue button hands both to
 * BalloonGameActivity1 through static GlobalData fields. It also saves the next index, so repeated
 * visits step through the sets and wrap back to the first. initView has to run before
 * initViewAction because the network path and its callbacks use the activity field that initView
 * sets. On each resume, ads fill the native placeholder and the gift icon.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.lessons.DistListRequest;

import java.util.ArrayList;
import java.util.Collections;

public class BalloonGameStartActivity extends Activity implements View.OnClickListener {


    private ImageView iv_back, iv_app_center;
    private Activity activity;

    private TextView tv_balloon_question;
    private Button btn_continue;

    /**
     * Passed to GlobalData.loadGiftAd on each resume; it is updated by gift clicks and by the
     * interstitial listener in loadGiftAd.
     */
    Boolean giftClickable = true;
    private String mLoadedAdType = "";
    ImageView moreAppView, blastView;

    private com.google.android.gms.ads.AdView mAdView;
    private AdView fb_adView;

    private int game_index = 0;

    /**
     * Holds every question set from the last accepted response; al_sub_balloon_question is the
     * chosen set's own item list, shuffled in place.
     */
    private ArrayList<BalloonGameDatamodel> al_balloon_question = new ArrayList<>();
    private ArrayList<BalloonGameQuestionDatamodel> al_sub_balloon_question = new ArrayList<>();

    private void getBalloonGameDataAPI() {
        // The request is sent only if check_vpn passes; the progress dialog stays up until one of
        // the callbacks below hides it.
        if (GlobalData.check_vpn(activity)) {
            GlobalData.ShowProgressDialog(activity, getResources().getString(R.string.loading));
            APIRequest request = new APIRequest("baseApiURL");
            DistListRequest distListRequest = new DistListRequest();
            request.getBalloonGameData(distListRequest, responseCallback);
        }
    }

    ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void ResponseSuccessCallBack(Object response) {
            GlobalData.hideProgressDialog();
            if (response instanceof BalloonGamemodel) {
                try {

                    BalloonGamemodel balloonGamemodel = ((BalloonGamemodel) response);
                    Log.e("TAG", "Status--->" + balloonGamemodel.getStatus());

                    // Only status 1 with at least one set replaces the lists; any other reply
                    // leaves them untouched, and an exception is only printed, with the dialog
                    // already hidden.
                    if (balloonGamemodel != null && balloonGamemodel.getStatus() == 1) {
                        if (balloonGamemodel.getData().size() > 0) {

                            al_balloon_question.clear();
                            al_balloon_question.addAll(balloonGamemodel.getData());
                            Log.e("TAG", "ResponseSuccessCallBack: " + al_balloon_question);

                            // Resumes at the saved index, so the saved value decides which set
                            // this visit shows.
                            if (SharedPrefs.getInt(activity, "balloon_game_index") == 0) {
                                GlobalData.balloonGameIndex = 0;
                            } else {
                                GlobalData.balloonGameIndex = SharedPrefs.getInt(activity, "balloon_game_index");
                            }
                            // Wraps past the end: with 5 sets, a saved 5 (stored after the fifth
                            // set was played) becomes 0, while a saved 3 stays 3.
                            if (GlobalData.balloonGameIndex >= al_balloon_question.size()) {
                                GlobalData.balloonGameIndex = 0;
                            }

                            // Shuffling works on the list object returned by the model, so the
                            // items come in a new order on every load, and this is the order
                            // passed on to the game.
                            al_sub_balloon_question = al_balloon_question.get(GlobalData.balloonGameIndex).getBalloongame();
                            Collections.shuffle(al_sub_balloon_question);

                            tv_balloon_question.setText(al_balloon_question.get(GlobalData.balloonGameIndex).getQuestion());
                        }
                        Log.e("TAG", "data not null");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        @Override
        public void ResponseSuccessCallBack(String successResponse) {

        }

        @Override
        public void ResponseFailCallBack(Object failureResponse) {
            GlobalData.hideProgressDialog();
            // Any failure hides the dialog and shows the internet alert through
            // showAlertWithFinish.
            GlobalData.showAlertWithFinish(activity, getResources().getString(R.string.app_name), getResources().getString(R.string.check_ur_internet));
        }
    };


    private void initView() {
        // Set before anything else, because every later step and callback passes activity as the
        // context.
        activity = this;

        iv_back = findViewById(R.id.iv_back);
        iv_app_center = findViewById(R.id.iv_app_center);


        tv_balloon_question = findViewById(R.id.tv_balloon_question);
        btn_continue = findViewById(R.id.btn_continue);
        moreAppView = (ImageView) findViewById(R.id.iv_more_app);
        blastView = (ImageView) findViewById(R.id.iv_blast);

    }

    private void initViewAction() {

        // When offline, noInternet is shown and no request is made; when online, check_vpn must
        // pass here, and getBalloonGameDataAPI checks it a second time.
        if (!NetworkManager.isInternetConnected(getApplicationContext())) {
            GlobalData.noInternet(activity);
        } else {
            if (GlobalData.check_vpn(activity)) {
                getBalloonGameDataAPI();
            }
        }

    }

    private void initViewListner() {
        iv_back.setOnClickListener(this);
        iv_app_center.setOnClickListener(this);
        btn_continue.setOnClickListener(this);
    }

    /**
     * Finds the gift views again and starts the interstitial gift flow only when isNeedToAdShow
     * allows ads.
     */
    private void setActionBar() {
        moreAppView = (ImageView) findViewById(R.id.iv_more_app);
        blastView = (ImageView) findViewById(R.id.iv_blast);


        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }

    }

    private void loadGiftAd() {
        // Hidden first; loadInterstialAd shows it once an interstitial is ready.
        moreAppView.setVisibility(View.GONE);
        moreAppView.setBackgroundResource(R.drawable.animation_list_filling);

        // The cast holds only while animation_list_filling is an animation-list drawable, since
        // that is what getBackground returns here.
        AnimationDrawable frameAnimation = (AnimationDrawable)
                moreAppView.getBackground();
        frameAnimation.start();

        loadInterstialAd();

        moreAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a gift tap, a true result from requestNewInterstitial installs listeners that
                // react to the ad's outcome; a false result just hides both gift views.
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastView.setVisibility(View.GONE);
                            moreAppView.setVisibility(View.GONE);
                            giftClickable = true;
                            loadInterstialAd();
                        }


                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastView.setVisibility(View.GONE);
                            moreAppView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            // A loaded ad marks the gift as not clickable; when the ad closes,
                            // giftClickable goes back to true and the next interstitial starts
                            // loading.
                            giftClickable = false;
                            blastView.setVisibility(View.GONE);
                            moreAppView.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastView.setVisibility(View.GONE);
                    moreAppView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadInterstialAd() {
        // Shows the gift icon at once if an interstitial is ready; otherwise it discards the old
        // ad and request and calls LoadAds.
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppView.setVisibility(View.VISIBLE);
        } else {
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            // LoadAds must leave a new mInterstitialAd in place, because the next line sets a
            // listener on it.
            LearnEnglishApplication.getInstance().LoadAds();
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");
                    moreAppView.setVisibility(View.GONE);
                    // Each load failure hides the icon and requests a new ad right away, so
                    // retries go on until one loads.
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    moreAppView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                // Only closes this screen, unlike the result screen, which rebuilds the game type
                // screen.
                finish();
                break;

            case R.id.btn_continue:

                Intent intent = new Intent(activity, BalloonGameActivity1.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The game screen gets these lists through static fields; a tap before the
                // response arrives passes the initial empty lists.
                GlobalData.ballonGameData = al_balloon_question;
                GlobalData.ballonGameSubQuestion = al_sub_balloon_question;
                // Stores the next index, for example 2 after playing set 1, so the next visit
                // shows the following set; the wrap in the callback turns an index past the end
                // back into 0.
                SharedPrefs.save(activity, "balloon_game_index", GlobalData.balloonGameIndex + 1);
                finish();
                startActivity(intent);
                // Disabled after the launch so extra taps cannot start a second game while this
                // screen finishes.
                btn_continue.setEnabled(false);
                btn_continue.setClickable(false);

                break;

            case R.id.iv_app_center:

                if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                    intent = new Intent(this, HomeActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity instead of creating
                    // another one, and closes the activities above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balloon_game_start);

        initView();
        initViewAction();
        initViewListner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Either loads a medium native ad into the placeholder or hides the placeholder when ads
        // are not needed.
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            NativeAdvanceHelper.loadAdMediumSize(activity, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        } else {
            findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
        }


        // Runs on every resume with the current giftClickable value; the click callback updates
        // that value from performGiftClick.
        mLoadedAdType = GlobalData.loadGiftAd(activity, BalloonGameStartActivity.class.getSimpleName(), giftClickable, moreAppView, blastView, new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View view, String url) {
                giftClickable = GlobalData.performGiftClick(activity, url, BalloonGameStartActivity.class.getSimpleName());
            }
        });
    }

    @Override
    protected void onDestroy() {
        GlobalData.destroyFBBanner(fb_adView);
        // Hides a progress dialog left open by a request still in flight when the screen is
        // destroyed.
        GlobalData.hideProgressDialog();
        super.onDestroy();
    }
}
