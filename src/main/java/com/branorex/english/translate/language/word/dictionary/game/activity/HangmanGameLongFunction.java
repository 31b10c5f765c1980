/*
 * Wraps a per-tick timer callback as a Function1 that takes the elapsed or remaining value as a
 * Long. The same class serves two games, and the branch number chosen at construction decides
 * which game's onTimerTick gets the activity, the two stored longs and the argument.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity;

import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity;

import kotlin.jvm.functions.Function1;

public final class HangmanGameLongFunction implements Function1 {
    public final int lambdaId;
    public final BaseBindingActivity activity;
    /**
     * firstValue and secondValue are captured once and passed unchanged on every tick, next to the
     * changing argument.
     */
    public final long firstValue;
    public final long secondValue;

    public HangmanGameLongFunction(BaseBindingActivity baseBindingActivity, long firstValue, long secondValue, int i) {
        this.lambdaId = i;
        this.activity = baseBindingActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        // The argument must be a non-null Long; null throws NullPointerException when it is
        // unboxed, before any branch runs.
        long longValue = ((Long) obj).longValue();
        BaseBindingActivity baseBindingActivity = this.activity;
        switch (i) {
            case 0:
                return HangmanGameActivity.onTimerTick((HangmanGameActivity) baseBindingActivity, this.firstValue, this.secondValue, longValue);
            // Any id other than 0 casts the activity to WordSearchGameActivity, so a mismatched id
            // and activity throws ClassCastException.
            default:
                return WordSearchGameActivity.onTimerTick((WordSearchGameActivity) baseBindingActivity, this.firstValue, this.secondValue, longValue);
        }
    }
}
