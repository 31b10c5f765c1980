/*
 * Tips screen that wires a back button and an app-center button, loads a banner into the ad
 * placeholder, and on each resume hands the gift icons to GlobalData.loadGiftAd. onCreate runs
 * initView before initViewListner, because the listeners need the views to be found first. The
 * back button finishes the activity, and the app-center button opens HomeActivity only when either
 * app-center list in GlobalData has entries. loadGiftAd and loadInterstialAd drive the gift icon
 * from the state of the interstitial ad held by the application object. loadGiftAd is reached
 * through setActionBar when GlobalData.isNeedToAdShow allows it.
 */
package com.branorex.english.translate.language.word.dictionary.learning;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;

public class TipsActivity extends Activity implements View.OnClickListener {

    private Activity activity;
    private ImageView iv_back;
    private ImageView iv_app_center;
    private AdView fb_adView;
    private com.google.android.gms.ads.AdView mAdView;
    ImageView moreAppIcon,blastIcon;
    /**
     * True while a gift ad may be shown. It is set false when an interstitial loads and true again
     * when one closes, and after a click it is replaced by the result of
     * GlobalData.performGiftClick.
     */
    Boolean giftAdReady = true;
    /**
     * Holds the value returned by GlobalData.loadGiftAd on the most recent resume.
     */
    private String mLoadedAdType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);

        activity = this;

        initView();
        initViewAction();
        initViewListner();

        // Runs after setContentView so the placeholder FrameLayout can be found.
        NativeAdvanceHelper.loadAdBannerSize(activity, (FrameLayout) findViewById(R.id.fl_adplaceholder));
    }

    @Override
    protected void onDestroy() {
        GlobalData.destroyFBBanner(fb_adView);
        super.onDestroy();
    }



    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_app_center = findViewById(R.id.iv_app_center);
        moreAppIcon = findViewById(R.id.iv_more_app);
        blastIcon = findViewById(R.id.iv_blast);
    }

    private void initViewListner() {
        iv_back.setOnClickListener(this);
        iv_app_center.setOnClickListener(this);
    }

    private void initViewAction() {
    }

    /**
     * Sets up the animated gift icon and its click handler. The icon's background becomes the
     * animation_list_filling drawable, which must be an animation list for the cast to succeed.
     * The animation starts while the icon is still hidden; it becomes visible only when
     * loadInterstialAd finds or gets a loaded ad.
     */
    private void loadGiftAd() {

        moreAppIcon.setVisibility(View.GONE);
        moreAppIcon.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable animationDrawable;
        animationDrawable = (AnimationDrawable) moreAppIcon.getBackground();

        animationDrawable.start();
        loadInterstialAd();
        moreAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // requestNewInterstitial decides the branch. When it returns true, a listener is
                // attached that hides both icons on close, failure or load, and starts a reload
                // after a close.
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastIcon.setVisibility(View.GONE);
                            moreAppIcon.setVisibility(View.GONE);
                            // Closing the ad marks the gift as ready again and starts the next
                            // load, which shows the icon at once if that ad is already loaded.
                            giftAdReady = true;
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
                            giftAdReady = false;
                            blastIcon.setVisibility(View.GONE);
                            moreAppIcon.setVisibility(View.GONE);

                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastIcon.setVisibility(View.GONE);
                    moreAppIcon.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * Shows the icon at once if the shared interstitial is already loaded. Otherwise it drops the
     * application's ad and request, asks the application to build and load new ones, and sets a
     * listener on the new ad object, so LoadAds must leave mInterstitialAd non-null. Each load
     * failure calls this method again, so repeated failures keep retrying one after another.
     */
    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppIcon.setVisibility(View.VISIBLE);
        } else {
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();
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

    /**
     * Looks up the gift icons again and starts the gift ad only when GlobalData.isNeedToAdShow
     * allows it for the application context.
     */
    private void setActionBar() {

        moreAppIcon = findViewById(R.id.iv_more_app);
        blastIcon = findViewById(R.id.iv_blast);

        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_app_center:
                // When both lists are empty, the tap does nothing.
                if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {

                    Intent i = new Intent(this, HomeActivity.class);
                    // CLEAR_TOP brings an existing HomeActivity in the task to the top and
                    // finishes the activities above it, this one included.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the gift ad state is refreshed each time the screen returns. A
        // click stores performGiftClick's result in giftAdReady, which the next resume passes back
        // in.
        mLoadedAdType = GlobalData.loadGiftAd(activity, TipsActivity.class.getSimpleName(), giftAdReady, moreAppIcon, blastIcon, new GlobalData.OnAdClickListener() {

            @Override
            public void onAdClick(View view, String tag) {
                giftAdReady = GlobalData.performGiftClick(activity, tag, TipsActivity.class.getSimpleName());
            }
        });
    }
}
