/*
 * Forwards a view click with one captured target, which is cast to a Dialog or a SettingsActivity
 * according to the kind.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.app.Dialog;
import android.view.View;

/** Click listener for a dashboard dialog or the settings screen; kind picks which. */
public final class DialogSettingsClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The target must be a Dialog when the kind is 0 and a SettingsActivity otherwise, or the
     * click throws ClassCastException.
     */
    public final Object target;

    public DialogSettingsClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DashboardActivity.onDialogCloseClick((Dialog) this.target, view);
                return;
            default:
                SettingsActivity.onGiftRewardIconClicked((SettingsActivity) this.target, view);
                return;
        }
    }
}
