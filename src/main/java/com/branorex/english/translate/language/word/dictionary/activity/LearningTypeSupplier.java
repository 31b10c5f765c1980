/*
 * Gives a LearningTypeActivity one of its two closeScreen functions as a no-argument callback that
 * returns the function's result.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import kotlin.jvm.functions.Function0;

/** Close-screen callback for LearningTypeActivity; kind picks which one runs. */
public final class LearningTypeSupplier implements Function0 {
    public final int kind;
    public final LearningTypeActivity activity;

    public LearningTypeSupplier(LearningTypeActivity learningTypeActivity, int i) {
        this.kind = i;
        this.activity = learningTypeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 runs the first function, and every other value, including negatives, runs the
        // second.
        switch (this.kind) {
            case 0:
                return LearningTypeActivity.closeScreen$lambda$6(this.activity);
            default:
                return LearningTypeActivity.closeScreen$lambda$7(this.activity);
        }
    }
}
