// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (play-services-ads, not served here).
// load() always ends in onAdFailedToLoad ("no fill", later on the main looper); no instance exists.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoFill;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            AppOpenAdLoadCallback loadCallback) {
        NoFill.fail(loadCallback);
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
