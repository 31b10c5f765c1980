/*
 * Lottie listener that forwards an animation load result to HowToUseQuickTranslatorActivity,
 * choosing by a type code whether the object is a loaded composition or a failure.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class HowToUseAnimationListener implements LottieListener {
    public final int type;
    public final HowToUseQuickTranslatorActivity activity;

    public HowToUseAnimationListener(HowToUseQuickTranslatorActivity howToUseQuickTranslatorActivity, int i) {
        this.type = i;
        this.activity = howToUseQuickTranslatorActivity;
    }

    @Override
    public final void onResult(Object obj) {
        // 0 casts the result to LottieComposition; any other code treats it as a Throwable, so the
        // code must match the kind of listener it is registered as, or the cast throws.
        switch (this.type) {
            case 0:
                HowToUseQuickTranslatorActivity.onCompositionLoaded(this.activity, (LottieComposition) obj);
                return;
            default:
                HowToUseQuickTranslatorActivity.onCompositionFailed(this.activity, (Throwable) obj);
                return;
        }
    }
}
