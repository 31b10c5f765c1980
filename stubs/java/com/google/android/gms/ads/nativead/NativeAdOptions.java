// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (play-services-ads, not served
// here). No native ad is ever requested from a server, so the options are not kept.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
