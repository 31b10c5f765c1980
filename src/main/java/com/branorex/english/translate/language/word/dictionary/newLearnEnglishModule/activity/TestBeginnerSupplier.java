/*
 * No-argument Kotlin function bound to TestBeginnerActivity that lets one class back five
 * callbacks: opening the subscription screen, an unlock-round dialog action, two coin-and-diamond
 * refresh steps and the quit dialog. kind selects the one that invoke runs, and invoke returns
 * that helper's result.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity;

import kotlin.jvm.functions.Function0;

public final class TestBeginnerSupplier implements Function0 {

    public final TestBeginnerActivity activity;
    // Selects which lambda body runs.
    public final int kind;

    public TestBeginnerSupplier(TestBeginnerActivity testBeginnerActivity, int i) {
        this.kind = i;
        this.activity = testBeginnerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TestBeginnerActivity testBeginnerActivity = this.activity;
        // Kinds 0 to 3 each map to their own helper, and any other value, such as 4, runs the
        // quit-dialog helper.
        switch (this.kind) {
            case 0:
                return TestBeginnerActivity.openSubscriptionScreen$lambda$18(testBeginnerActivity);
            case 1:
                return TestBeginnerActivity.showUnlockRoundDialog$lambda$20$lambda$7(testBeginnerActivity);
            case 2:
                return TestBeginnerActivity.refreshCoinsAndDiamonds$lambda$21(testBeginnerActivity);
            case 3:
                return TestBeginnerActivity.refreshCoinsAndDiamonds$lambda$22(testBeginnerActivity);
            default:
                return TestBeginnerActivity.showQuitDialog$lambda$25(testBeginnerActivity);
        }
    }
}
