/*
 * Routes eight single-argument events of PlayWordSentenceGameActivity through one Function1, and
 * the branch number decides both the target and the argument type. Ids 0, 4, 5 and 6 take an
 * Integer index, ids 1 and 2 a Boolean, id 3 a Long tick, and the rest an OnBackPressedCallback.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

public final class PlayWordSentenceGameCallback implements Function1 {
    public final int lambdaId;
    public final PlayWordSentenceGameActivity activity;

    public PlayWordSentenceGameCallback(PlayWordSentenceGameActivity playWordSentenceGameActivity, int i) {
        this.lambdaId = i;
        this.activity = playWordSentenceGameActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // The Integer stays boxed and is passed without unboxing, so null reaches the
                // handler as it is.
                return PlayWordSentenceGameActivity.onFirstIndexChanged(this.activity, (Integer) obj);
            case 1:
                return PlayWordSentenceGameActivity.onFirstResult(this.activity, ((Boolean) obj).booleanValue());
            case 2:
                return PlayWordSentenceGameActivity.onSecondResult(this.activity, ((Boolean) obj).booleanValue());
            case 3:
                // Unboxing the Long throws NullPointerException on null, as the Boolean cases do.
                return PlayWordSentenceGameActivity.onTimerTick(this.activity, ((Long) obj).longValue());
            case 4:
                return PlayWordSentenceGameActivity.onSecondIndexChanged(this.activity, (Integer) obj);
            case 5:
                return PlayWordSentenceGameActivity.onThirdIndexChanged(this.activity, (Integer) obj);
            case 6:
                return PlayWordSentenceGameActivity.onFourthIndexChanged(this.activity, (Integer) obj);
            // Ids from 7 upward take this path, so any out-of-range id expects an
            // OnBackPressedCallback.
            default:
                return PlayWordSentenceGameActivity.handleBackPressed(this.activity, (OnBackPressedCallback) obj);
        }
    }
}
