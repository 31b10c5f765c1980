// Stand-in helper for com.google.android.gms:play-services-ads (not served here); this class is not
// in the real SDK. No ad server can be reached, so every load ends in the SDK's "no fill" error,
// delivered later on the main looper, where the real SDK delivers its callbacks.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Reports a failed load of a full-screen format to its load callback. */
    public static <AdT> void fail(final AdLoadCallback<AdT> callback) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(error());
            }
        });
    }
}
