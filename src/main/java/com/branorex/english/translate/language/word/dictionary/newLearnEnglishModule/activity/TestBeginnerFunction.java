/*
 * One-argument Kotlin function bound to TestBeginnerActivity that serves as either the back-press
 * handler or the unlock-round dialog callback, chosen by kind. invoke returns the chosen helper's
 * result.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

public final class TestBeginnerFunction implements Function1 {

    public final TestBeginnerActivity activity;
    // Selects which lambda body runs.
    public final int kind;

    public TestBeginnerFunction(TestBeginnerActivity testBeginnerActivity, int i) {
        this.kind = i;
        this.activity = testBeginnerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TestBeginnerActivity testBeginnerActivity = this.activity;
        switch (this.kind) {
            case 0:
                return TestBeginnerActivity.handleBackPressed$lambda$2(testBeginnerActivity, (OnBackPressedCallback) obj);
            default:
                // The argument arrives boxed, so a null argument throws NullPointerException on
                // unboxing and a non-Integer throws ClassCastException.
                int intValue = ((Integer) obj).intValue();
                return TestBeginnerActivity.showUnlockRoundDialog$lambda$20$lambda$11(testBeginnerActivity, intValue);
        }
    }
}
