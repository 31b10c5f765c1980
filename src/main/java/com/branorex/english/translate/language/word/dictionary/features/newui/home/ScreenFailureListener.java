/*
 * Task failure listener that forwards the exception to a static handler on TextTranslatorFragment
 * or HomeActivity, chosen by the type code set at construction.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import com.google.android.gms.tasks.OnFailureListener;

public final class ScreenFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final int type;
    public final Object target;

    public ScreenFailureListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Codes 0 and 1 cast the target to TextTranslatorFragment, and any other code casts it to
        // HomeActivity, so the target must match the code.
        switch (this.type) {
            case 0:
                TextTranslatorFragment.onTaskFailed((TextTranslatorFragment) this.target, exc);
                return;
            case 1:
                TextTranslatorFragment.onRequestFailed((TextTranslatorFragment) this.target, exc);
                return;
            default:
                HomeActivity.onTaskFailed((HomeActivity) this.target, exc);
                return;
        }
    }
}
