// Stand-in for the old-API com.google.android.gms.ads.formats.UnifiedNativeAd (play-services-ads 19
// and earlier; not served here). No native ad ever loads in this build.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
