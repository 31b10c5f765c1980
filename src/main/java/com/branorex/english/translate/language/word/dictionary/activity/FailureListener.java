/*
 * Reports a failed Play services Task to the dashboard or the splash screen, casting the stored
 * activity to the type the kind selects. The exception is passed along unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity;

/** Task failure listener for the dashboard or splash screen; kind picks which. */
public final class FailureListener implements OnFailureListener {
    public final int kind;
    public final BaseBindingActivity activity;

    public FailureListener(BaseBindingActivity baseBindingActivity, int i) {
        this.kind = i;
        this.activity = baseBindingActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Kind 0 goes to the dashboard's link-request handler, and every other value goes to the
        // splash screen's dynamic-link handler.
        switch (this.kind) {
            case 0:
                DashboardActivity.onLinkRequestFailure((DashboardActivity) this.activity, exc);
                return;
            default:
                NewSplashActivity.onDynamicLinkFailure((NewSplashActivity) this.activity, exc);
                return;
        }
    }
}
