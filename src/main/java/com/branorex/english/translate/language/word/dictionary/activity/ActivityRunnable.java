/*
 * Wraps a static call on the dashboard or pronunciation screen as a Runnable that can be posted.
 * The kind chosen at construction fixes the target, and the stored activity is cast to that screen
 * type each time the task runs.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity;

/** Posted task for the dashboard or pronunciation screen; kind picks which. */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final BaseBindingActivity activity;

    public ActivityRunnable(BaseBindingActivity baseBindingActivity, int i) {
        this.kind = i;
        this.activity = baseBindingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 reaches the dashboard, and every other value is treated as the pronunciation
        // case.
        switch (this.kind) {
            case 0:
                DashboardActivity.runPostedTask((DashboardActivity) this.activity);
                return;
            default:
                NewPronunciationActivity$onResume$1.hideNativeAdPlaceholder((NewPronunciationActivity) this.activity);
                return;
        }
    }
}
