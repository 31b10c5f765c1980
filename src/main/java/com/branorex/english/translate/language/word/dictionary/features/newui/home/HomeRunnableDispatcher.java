/*
 * A Runnable that calls one of four static methods on four different classes, casting the shared
 * target to the class that kind requires.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

public final class HomeRunnableDispatcher implements Runnable {
    public final int kind;
    /**
     * This field is typed Object because the required class depends on kind. Kind 0 needs a
     * HomeActivity, 1 an OnScreenTranslateFragment, 2 a StillImageFragment, and every other kind a
     * TextTranslatorFragment.
     */
    public final Object target;

    public HomeRunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // A target that does not fit its kind throws ClassCastException only when run executes,
        // not at construction.
        switch (kind) {
            case 0:
                HomeActivity.onSubscriptionRefreshUi((HomeActivity) target);
                return;
            case 1:
                OnScreenTranslateFragment.initBilling((OnScreenTranslateFragment) target);
                return;
            case 2:
                StillImageFragment.showNavigationButtons((StillImageFragment) target);
                return;
            // Kind 3 and every value not matched above end here.
            default:
                TextTranslatorFragment.runPendingAction((TextTranslatorFragment) target);
                return;
        }
    }
}
