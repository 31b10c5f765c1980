// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads, not served here).
// No native ad ever loads in this build; the type exists for the callers' code.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
