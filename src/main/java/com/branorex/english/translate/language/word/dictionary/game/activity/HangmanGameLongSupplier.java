/*
 * Wraps a timer-finished callback as a no-argument Function0 shared by the Hangman and Word Search
 * activities. It stores one long and passes it to the onTimerFinish method that the branch number
 * picks, and it returns that method's result.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity;

import kotlin.jvm.functions.Function0;

public final class HangmanGameLongSupplier implements Function0 {
    public final int lambdaId;
    public final long value;
    public final BaseBindingActivity activity;

    public HangmanGameLongSupplier(BaseBindingActivity baseBindingActivity, long value, int i) {
        this.lambdaId = i;
        this.activity = baseBindingActivity;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return HangmanGameActivity.onTimerFinish((HangmanGameActivity) this.activity, this.value);
            // Every id except 0 takes this path and casts to WordSearchGameActivity, so the id
            // must match the stored activity's type.
            default:
                return WordSearchGameActivity.onTimerFinish((WordSearchGameActivity) this.activity, this.value);
        }
    }
}
