// Stand-in for com.google.android.gms.ads.AdLoadCallback (play-services-ads, not served here):
// base of the full-screen formats' load callbacks. In this build only onAdFailedToLoad is called.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
