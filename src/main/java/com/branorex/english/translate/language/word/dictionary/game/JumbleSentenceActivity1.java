/*
 * Shows a screen with a back button, an app-center button that opens HomeActivity, and a gift icon
 * tied to the application's interstitial ad. onCreate binds views and listeners, and onResume
 * hands the gift icon to GlobalData.loadGiftAd, keeping adLoadPending in step with
 * GlobalData.performGiftClick. setActionBar, loadGiftAd and loadInterstialAd form a separate path
 * that animates the icon and shows it once LearnEnglishApplication's interstitial has loaded.
 */
package com.branorex.english.translate.language.word.dictionary.game;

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

public class JumbleSentenceActivity1 extends Activity implements View.OnClickListener {

  private Activity activity;

  private ImageView iv_back, iv_app_center;
  ImageView moreAppView;

  ImageView blastView;
  /**
   * True while a fresh ad is wanted: it is cleared when an ad loads, set again after one closes,
   * and passed to GlobalData.loadGiftAd on resume.
   */
  Boolean adLoadPending = true;

  private String mLoadedAdType = "";

  private void initView() {
    activity = this;
  }

  private void initViewAction() {
    iv_back = findViewById(R.id.iv_back);
    iv_app_center = findViewById(R.id.iv_app_center);
    moreAppView = findViewById(R.id.iv_more_app);
    blastView = findViewById(R.id.iv_blast);
  }

  private void initViewListner() {
    iv_app_center.setOnClickListener(this);
    iv_back.setOnClickListener(this);
  }

  /**
   * Starts the icon hidden with a frame animation and requests an ad. A tap installs a listener
   * that hides both icons on close, failure or load, and requests another ad after a close.
   */
  private void loadGiftAd() {

    moreAppView.setVisibility(View.GONE);
    moreAppView.setBackgroundResource(R.drawable.animation_list_filling);

    AnimationDrawable mAnimation = (AnimationDrawable) moreAppView.getBackground();

    mAnimation.start();

    loadInterstialAd();
    moreAppView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The result of requestNewInterstitial decides whether a listener is attached; when it is
        // false both icons are simply hidden.
        if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {

          LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
              super.onAdClosed();
              Log.e("ad cloced", "ad closed");
              blastView.setVisibility(View.GONE);
              moreAppView.setVisibility(View.GONE);
              adLoadPending = true;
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
              adLoadPending = false;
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

  /**
   * Shows the icon if the application's ad is already loaded. Otherwise it discards the ad object
   * and its request, calls LoadAds and listens on the new object, which must be non-null after
   * LoadAds; each failed load calls this method again.
   */
  private void loadInterstialAd() {
    if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
      Log.e("if", "if");

      moreAppView.setVisibility(View.VISIBLE);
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
          moreAppView.setVisibility(View.GONE);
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

  private void setActionBar() {
    moreAppView = (ImageView) findViewById(R.id.iv_more_app);
    blastView = findViewById(R.id.iv_blast);
    // The gift path runs only when GlobalData.isNeedToAdShow returns true.
    if (GlobalData.isNeedToAdShow(getApplicationContext())) {
      loadGiftAd();
    }
  }


  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;

      case R.id.iv_app_center:
        // Opens home only when either app-center list has entries; FLAG_ACTIVITY_CLEAR_TOP reuses
        // a HomeActivity already in the task by finishing the activities above it instead of
        // stacking a new one.
        if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
          Intent intent = new Intent(activity, HomeActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(intent);
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_jumble_sentence1);

    // initViewListner attaches listeners to views found in initViewAction, so the order matters.
    initView();
    initViewAction();
    initViewListner();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The returned ad type is kept in mLoadedAdType, and a tap on the gift icon sets adLoadPending
    // from performGiftClick.
    mLoadedAdType = GlobalData.loadGiftAd(activity, JumbleSentenceActivity1.class.getSimpleName(), adLoadPending, moreAppView, blastView, new GlobalData.OnAdClickListener() {
      @Override
      public void onAdClick(View view, String adType) {
        adLoadPending = GlobalData.performGiftClick(activity, adType, JumbleSentenceActivity1.class.getSimpleName());
      }
    });
  }
}
