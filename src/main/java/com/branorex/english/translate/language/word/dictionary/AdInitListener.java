/*
 * Receives the Mobile Ads initialization callback and passes the status straight to a static
 * method on LearnEnglishApplication, with no work of its own.
 */
package com.branorex.english.translate.language.word.dictionary;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        LearnEnglishApplication.onAdsInitialized(status);
    }
}
