/*
 * Routes single-argument events from NewSpotErrorGameActivity through Function1. Ids 0 and any
 * value above 1 expect a Boolean and go to onFirstResult or onSecondResult, while id 1 expects an
 * OnBackPressedCallback.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

public final class NewSpotErrorGameCallback implements Function1 {
    public final int lambdaId;
    public final NewSpotErrorGameActivity activity;

    public NewSpotErrorGameCallback(NewSpotErrorGameActivity newSpotErrorGameActivity, int i) {
        this.lambdaId = i;
        this.activity = newSpotErrorGameActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return NewSpotErrorGameActivity.onFirstResult(this.activity, ((Boolean) obj).booleanValue());
            case 1:
                // Each case casts only its own argument, so a wrong type for the id throws
                // ClassCastException.
                return NewSpotErrorGameActivity.handleBackPressed(this.activity, (OnBackPressedCallback) obj);
            default:
                return NewSpotErrorGameActivity.onSecondResult(this.activity, ((Boolean) obj).booleanValue());
        }
    }
}
