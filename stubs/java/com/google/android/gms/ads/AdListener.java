// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads, not served here).
// Holds the callbacks of both API generations the app uses: the new onAdFailedToLoad(LoadAdError)
// falls through to the old onAdFailedToLoad(int), so listeners written for either one hear a failure.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
        onAdFailedToLoad(adError.getCode());
    }

    /** Old API (play-services-ads 19 and earlier). */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdImpression() {
    }

    /** Old API (play-services-ads 19 and earlier). */
    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
