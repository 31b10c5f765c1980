/*
 * A no-argument Function0 that returns the result of one of three static methods, chosen by kind,
 * with the stored target cast to the class each method expects.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import kotlin.jvm.functions.Function0;

public final class HomeSupplierDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public HomeSupplierDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // This branch calls a method on HomeActivity$showInAppReview$1, not on
                // HomeActivity, and passes the activity as the argument.
                return HomeActivity$showInAppReview$1.markReviewShown((HomeActivity) target);
            case 1:
                return HomeActivity.onDeeplinkPdfTranslatorRequested((HomeActivity) target);
            // Every kind other than 0 and 1 requires the target to be an
            // OnScreenTranslateFragment.
            default:
                return OnScreenTranslateFragment.clearAlertDialog((OnScreenTranslateFragment) target);
        }
    }
}
