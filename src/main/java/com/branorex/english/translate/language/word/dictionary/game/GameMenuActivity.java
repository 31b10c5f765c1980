/*
 * Shows a four-option menu for a game whose type arrives in the "type" intent extra, and sends
 * each option to its own screen behind an interstitial. onCreate binds the views, copies the type
 * into the toolbar title and makes this activity the single click listener. The four menu rows
 * pass through loadAdvertise to nextActivity, which builds an Intent carrying the type as
 * "game_type" and hands it to GlobalData.loadGoogleInterstitial. onResume reloads the native ad
 * slot and the gift icon each time the screen returns, and the gift state is kept in giftEnabled
 * and in the interstitial held by LearnEnglishApplication.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;

public class GameMenuActivity extends Activity implements View.OnClickListener
{
    /**
     * The ids of these four rows are also the keys for the switch statements in onClick and
     * nextActivity.
     */
    private LinearLayout ll_question_bank, ll_prepare_exam, ll_start_exam, ll_result;
    private TextView tv_toolbar_title;
    private ImageView iv_back, iv_app_center;
    private Activity activity;
    private com.google.android.gms.ads.AdView mAdView;
    private AdView fb_adView;

    ImageView moreAppIcon;
    ImageView blastIcon;
    /**
     * Passed to GlobalData.loadGiftAd on each resume. It is set false when an interstitial from
     * the gift click loads, set true again when that ad closes, and replaced by performGiftClick's
     * return value.
     */
    Boolean giftEnabled = true;
    /**
     * Holds the value returned by GlobalData.loadGiftAd in onResume.
     */
    private String mLoadedAdType = "";

    private void initView()
    {
        // activity is first assigned here, so initView must run before nextActivity or onResume
        // use it.
        activity = GameMenuActivity.this;

        ll_question_bank = findViewById(R.id.ll_question_bank);
        ll_prepare_exam = findViewById(R.id.ll_prepare_exam);
        ll_start_exam = findViewById(R.id.ll_start_exam);
        ll_result = findViewById(R.id.ll_result);

        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        iv_back = findViewById(R.id.iv_back);
        iv_app_center = findViewById(R.id.iv_app_center);
        // These icons are bound here as well as in setActionBar, so onResume can pass them to
        // GlobalData.loadGiftAd.
        moreAppIcon = (ImageView)findViewById(R.id.iv_more_app);
        blastIcon = (ImageView)findViewById(R.id.iv_blast);
    }

    private void initViewAction()
    {
        if (getIntent() != null)
        {
            // The title changes only when the launching intent carries "type"; otherwise the
            // layout's own text stays. nextActivity later forwards the same extra as "game_type".
            if (getIntent().hasExtra("type"))
            {
                tv_toolbar_title.setText(getIntent().getStringExtra("type"));
            }
        }

    }

    private void initViewListner()
    {
        ll_question_bank.setOnClickListener(this);
        ll_prepare_exam.setOnClickListener(this);
        ll_start_exam.setOnClickListener(this);
        ll_result.setOnClickListener(this);
        iv_app_center.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setContentView must come before initView's findViewById calls, and initView must come
        // before the two init steps that use the fields it fills.
        setContentView(R.layout.activity_game_menu);

        initView();
        initViewAction();
        initViewListner();
    }

    @Override
    protected void onDestroy() {
        // The banner is handed to GlobalData for destruction before the activity itself is torn
        // down.
        GlobalData.destroyFBBanner(fb_adView);
        super.onDestroy();
    }

    private void loadAdvertise(final int view_id)
    {

        // The clicked row's id goes straight to nextActivity with no further work.
        nextActivity(view_id);

    }

    /**
     * The question bank and result rows each carry only "game_type". The two exam rows both open
     * GameActivity1 and differ only in "from": "prepare_exam" or "start_exam". The Intent is not
     * started here; it goes to GlobalData.loadGoogleInterstitial together with false.
     */
    private void nextActivity(int view_id)
    {
        Intent intent = null;
        switch (view_id)
        {
            case R.id.ll_question_bank:
                intent = new Intent(activity, QuestionBankActivity.class)
                        .putExtra("game_type", getIntent().getStringExtra("type"));
                break;
            case R.id.ll_prepare_exam:
                intent = new Intent(activity, GameActivity1.class)
                        .putExtra("game_type", getIntent().getStringExtra("type"))
                        .putExtra("from", "prepare_exam");
                break;
            case R.id.ll_start_exam:
                intent = new Intent(activity, GameActivity1.class)
                        .putExtra("game_type", getIntent().getStringExtra("type"))
                        .putExtra("from", "start_exam");
                break;
            case R.id.ll_result:
                // this and activity refer to the same instance.
                intent = new Intent(this, GameResultHistoryActivity.class)
                        .putExtra("game_type", getIntent().getStringExtra("type"));
                break;
        }
        GlobalData.loadGoogleInterstitial(activity, intent, false);
    }



    private void setActionBar()
    {
        moreAppIcon = (ImageView)findViewById(R.id.iv_more_app);
        blastIcon = (ImageView)findViewById(R.id.iv_blast);

        // The gift flow starts only when GlobalData.isNeedToAdShow returns true.
        if(GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }
    }

    private void loadGiftAd()
    {

        // The icon stays hidden until loadInterstialAd finds or loads an interstitial.
        moreAppIcon.setVisibility(View.GONE);

        moreAppIcon.setBackgroundResource(R.drawable.animation_list_filling);
        // The cast holds because the previous line sets animation_list_filling as the background
        // that getBackground returns.
        AnimationDrawable giftIconAnim = (AnimationDrawable) moreAppIcon.getBackground();
        giftIconAnim.start();

        loadInterstialAd();

        moreAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // requestNewInterstitial's boolean picks the branch. On true, every listener
                // callback hides both icons, and a close also re-enables the gift and preloads
                // again. On false, both icons are hidden at once.
                if (LearnEnglishApplication.getInstance().requestNewInterstitial())
                {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastIcon.setVisibility(View.GONE);
                            moreAppIcon.setVisibility(View.GONE);
                            giftEnabled = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastIcon.setVisibility(View.GONE);
                            moreAppIcon.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            giftEnabled = false;
                            blastIcon.setVisibility(View.GONE);
                            moreAppIcon.setVisibility(View.GONE);
                        }
                    });

                }
                else
                {
                    Log.e("else", "else");
                    blastIcon.setVisibility(View.GONE);
                    moreAppIcon.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadInterstialAd()
    {

        // If the shared ad is ready, the icon is shown right away. Otherwise the old listener is
        // cleared so it stops calling back into this screen, the ad and its request are set to
        // null, and LoadAds builds new ones.
        if(LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded())
        {
            Log.e("if","if");
            moreAppIcon.setVisibility(View.VISIBLE);

        }
        else
        {
            // Recreate the interstitial and retry until it loads
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();

            // This needs LoadAds to have assigned a new mInterstitialAd. After each failure the
            // icon is hidden and the method runs again, which rebuilds the ad, so retries go on
            // until a load succeeds.
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");

                    moreAppIcon.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");

                    moreAppIcon.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_question_bank:
            case R.id.ll_start_exam:
            case R.id.ll_prepare_exam:
            case R.id.ll_result:
                loadAdvertise(view.getId());
                break;
            case R.id.iv_app_center:
                // The app-center button only navigates when either GlobalData list has entries.
                // CLEAR_TOP removes any activities above an existing HomeActivity in the task.
                if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0)
                {
                    Intent mIntent = new Intent(activity, HomeActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mIntent);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // onResume runs on every return to this screen, so the ads are requested again each time.
        GlobalData.loadGoogleAds(getApplicationContext());

        if(GlobalData.isNeedToAdShow(getApplicationContext())) {
            NativeAdvanceHelper.loadAdMediumSize(activity, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        } else {

            // GONE collapses the placeholder so it takes no layout space.
            findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
        }

        // The new giftEnabled value from performGiftClick is passed back into loadGiftAd on the
        // next onResume.
        mLoadedAdType = GlobalData.loadGiftAd(activity,GameMenuActivity.class.getSimpleName(), giftEnabled, moreAppIcon, blastIcon,new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View view, String loadedAdNetwork) {
                // The activity's class name is passed, since "this" here is the anonymous listener.
                giftEnabled = GlobalData.performGiftClick(activity, loadedAdNetwork, GameMenuActivity.class.getSimpleName());
            }
        });
    }
}
