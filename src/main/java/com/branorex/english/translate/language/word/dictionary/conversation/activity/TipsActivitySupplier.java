/*
 * Turns a TipsActivity into a Kotlin Function0 that finishes the activity and returns
 * Unit.INSTANCE, Kotlin's value for a function with no result.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TipsActivitySupplier implements Function0 {
    // selects which callback invoke() forwards to
    public final int actionId;
    public final TipsActivity activity;

    public TipsActivitySupplier(TipsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id 0 branch and the default branch both call finish(), so every id gives the same
        // outcome.
        switch (this.actionId) {
            case 0:
                this.activity.finish(); return Unit.INSTANCE;
            default:
                this.activity.finish(); return Unit.INSTANCE;
        }
    }
}
