/*
 * Turns a view tree's global layout pass into a static call on one of two screens. The kind is
 * fixed at construction, and the stored activity is cast to the matching screen type on every
 * pass. The activity and kind given together must therefore agree, or the cast throws.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.view.ViewTreeObserver;

import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity;

/** Global layout callback for the dashboard or splash screen; kind picks which. */
public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final BaseBindingActivity activity;

    public ActivityLayoutListener(BaseBindingActivity baseBindingActivity, int i) {
        this.kind = i;
        this.activity = baseBindingActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Kind 0 goes to the dashboard, and any other value, negatives included, falls to the
        // splash branch.
        switch (this.kind) {
            case 0:
                DashboardActivity.onRootLayoutReady((DashboardActivity) this.activity);
                return;
            default:
                NewSplashActivity.loadSplashBanner((NewSplashActivity) this.activity);
                return;
        }
    }
}
