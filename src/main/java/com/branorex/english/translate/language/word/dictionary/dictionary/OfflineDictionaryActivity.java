/*
 * Shows the offline dictionary screen with back and home buttons, plus a gift button tied to a
 * shared interstitial ad held by LearnEnglishApplication. When ads are needed, setActionBar calls
 * loadGiftAd, which starts a frame animation on the gift button and calls loadInterstialAd. That
 * method shows the button once the interstitial is loaded, or rebuilds the ad and waits on its
 * listener. The giftPending flag and the two image views are shared by these listeners, the click
 * handler and onResume. In onResume, GlobalData.loadGiftAd sets up the gift again and
 * performGiftClick decides the next giftPending.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;

public class OfflineDictionaryActivity extends Activity {
    /**
     * Set false when an ad loads after a gift click, set true again when that ad closes, and
     * overwritten by performGiftClick on each gift click handled from onResume.
     */
    Boolean giftPending = true;
    private ImageView iv_back, iv_fav;
    ImageView giftButton, blastImage;
    private String mLoadedAdType = "";
    private Activity activity;

    /**
     * The button is hidden first, so it appears only once loadInterstialAd finds or receives a
     * loaded ad; meanwhile the frame animation runs on its background.
     */
    private void loadGiftAd() {

        giftButton.setVisibility(View.GONE);
        giftButton.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable frameAnimation = (AnimationDrawable) giftButton.getBackground();
        frameAnimation.start();
        loadInterstialAd();
        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When requestNewInterstitial returns true, a new listener replaces the one
                // loadInterstialAd set on the shared ad; otherwise both images are hidden at once.
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            giftPending = false;
                            blastImage.setVisibility(View.GONE);
                            giftButton.setVisibility(View.GONE);

                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastImage.setVisibility(View.GONE);
                            giftButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            giftButton.setVisibility(View.GONE);
                            // After the ad closes, giftPending goes back to true and
                            // loadInterstialAd runs again, so the button can return when another
                            // ad is ready.
                            giftPending = true;
                            loadInterstialAd();

                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastImage.setVisibility(View.GONE);
                    giftButton.setVisibility(View.GONE);

                }

            }
        });

    }

    /**
     * If the shared interstitial is already loaded, the button is shown at once. Otherwise the old
     * listener is cleared, the ad and its request are dropped, and LoadAds is called. The next
     * line relies on LoadAds having assigned a fresh mInterstitialAd before a listener is attached
     * to it.
     */
    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            giftButton.setVisibility(View.VISIBLE);
        } else {
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    giftButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");
                    giftButton.setVisibility(View.GONE);
                    // A failed load calls this method again, which drops the ad and requests a new
                    // one, so the button stays hidden until a load succeeds.
                    loadInterstialAd();
                }
            });
        }
    }

    /**
     * giftButton and blastImage are looked up whether or not ads are needed, because onResume
     * passes them to GlobalData.loadGiftAd in both cases.
     */
    private void setActionBar() {
        giftButton = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_dictionary);
        activity = this;
        // Runs before the toolbar views are found; it only needs the gift views, which it looks up
        // itself.
        setActionBar();
        iv_fav = findViewById(R.id.iv_fav);
        iv_back = findViewById(R.id.iv_back);

        iv_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes home only when an app-center list holds data; with both lists empty the tap
                // does nothing.
                if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Show the gift ad and handle its clicks.
        mLoadedAdType = GlobalData.loadGiftAd(activity, OfflineDictionaryActivity.class.getSimpleName(), giftPending,
                giftButton, blastImage, new GlobalData.OnAdClickListener() {
                    @Override
                    public void onAdClick(View view, String strAction) {
                        // The value returned by performGiftClick becomes giftPending, which the
                        // next onResume passes back to GlobalData.loadGiftAd.
                        giftPending = GlobalData.performGiftClick(activity, strAction, OfflineDictionaryActivity.class.getSimpleName());
                    }
                });
    }

}
