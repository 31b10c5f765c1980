// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, not served here).
// Only the members the app calls; the request carries nothing, since no ad server is asked.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        /** Old-API test device registration; kept for the callers, it changes nothing here. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
