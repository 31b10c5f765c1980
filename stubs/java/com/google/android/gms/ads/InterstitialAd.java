// Stand-in for the old-API com.google.android.gms.ads.InterstitialAd (play-services-ads 19 and
// earlier; not served here). Every load ends in "no fill", told to the listener set at that time
// (later, on the main looper); the ad is never loaded, so show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;
    private String adUnitId;
    private boolean loading;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (adListener != null) adListener.onAdFailedToLoad(NoFill.error());
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isLoading() {
        return loading;
    }

    public void show() {
    }
}
