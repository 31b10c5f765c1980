/*
 * Lets a ChoiceActivity hand one of its two finish routines to code that expects a no-argument
 * function. The routine's return value is passed straight back.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import kotlin.jvm.functions.Function0;

/** Lazy callback for ChoiceActivity; kind picks which one runs. */
public final class ChoiceActivityResolver implements Function0 {
    public final int kind;
    public final ChoiceActivity activity;

    public ChoiceActivityResolver(ChoiceActivity choiceActivity, int i) {
        this.kind = i;
        this.activity = choiceActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls the first routine, and any other value calls the second.
        switch (this.kind) {
            case 0:
                return ChoiceActivity.finishActivity_delegate$lambda$0(this.activity);
            default:
                return ChoiceActivity.finishActivity_delegate$lambda$1(this.activity);
        }
    }
}
