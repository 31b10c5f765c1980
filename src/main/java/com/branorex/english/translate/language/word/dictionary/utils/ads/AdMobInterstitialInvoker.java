/*
 * One Function1 class serves two interstitial-ad callbacks, chosen by the type fixed at
 * construction. Type 0 forwards to removeLoadingAndInvokeWhenLoaded and every other type forwards
 * to removeLoadingAndInvokeWhenTimedOut, each receiving the helper, the wrapped function and the
 * boolean argument.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads;

import kotlin.jvm.functions.Function1;

public final class AdMobInterstitialInvoker implements Function1 {
    /**
     * Only 0 is distinct, so 1, 2 or a negative value all take the timed-out path.
     */
    public final int type;
    public final AdMobInterstitialAdHelper helper;
    public final Function1 function;

    public AdMobInterstitialInvoker(AdMobInterstitialAdHelper adMobInterstitialAdHelper, Function1 function1, int i) {
        this.type = i;
        this.helper = adMobInterstitialAdHelper;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The argument must be a non-null Boolean: null fails on unboxing with
                // NullPointerException, and another type throws ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AdMobInterstitialAdHelper adMobInterstitialAdHelper = this.helper;
                Function1 function1 = this.function;
                return AdMobInterstitialAdHelper.removeLoadingAndInvokeWhenLoaded(adMobInterstitialAdHelper, function1, booleanValue);
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return AdMobInterstitialAdHelper.removeLoadingAndInvokeWhenTimedOut(this.helper, this.function, booleanValue2);
        }
    }
}
