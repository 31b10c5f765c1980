package com.branorex.english.translate.language.word.dictionary.common;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.branorex.english.translate.language.word.dictionary.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Native ads of the older Java screens (old ads API). A loaded ad goes into the given frame; when
 * none loads, the frame is hidden. The three sizes share one layout.
 */
public class NativeAdvanceHelper {
    public static UnifiedNativeAd nativeAd;

    public static void loadAd(Activity activity, FrameLayout frameLayout) {
        load(activity, frameLayout);
    }

    public static void loadAdBannerSize(Activity activity, FrameLayout frameLayout) {
        load(activity, frameLayout);
    }

    public static void loadAdMediumSize(Activity activity, FrameLayout frameLayout) {
        load(activity, frameLayout);
    }

    private static void load(final Activity activity, final FrameLayout frameLayout) {
        if (frameLayout == null) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.native_ad_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        nativeAd = unifiedNativeAd;
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                                .inflate(R.layout.layout_nativead_grid_three, null);
                        populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        frameLayout.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Hands the loaded ad to its view, which shows it.
     */
    public static void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }
}
