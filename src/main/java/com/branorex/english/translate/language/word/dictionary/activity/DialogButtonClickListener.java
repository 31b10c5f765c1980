/*
 * Adapts a dialog button click into a static call that also receives two captured objects. The
 * types and order of those objects depend on the kind. The dialog and the pressed button's index
 * are passed on unchanged after the captured values.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.content.DialogInterface;

import com.branorex.english.translate.language.word.dictionary.forceUpdate.Migrate;

/** Dialog button listener carrying two captured values; kind picks the handler. */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * This holds the dashboard for kind 0 and the splash screen for kind 1. For any other kind it
     * holds a String array.
     */
    public final Object second;
    /**
     * This holds a String for kind 0 and a Migrate for kind 1. For any other kind it holds the
     * settings screen.
     */
    public final Object third;

    public DialogButtonClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.second = obj;
        this.third = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                DashboardActivity.onDialogOptionClick((DashboardActivity) this.second, (String) this.third, dialogInterface, i);
                return;
            case 1:
                NewSplashActivity.onMigrateClicked((NewSplashActivity) this.second, (Migrate) this.third, dialogInterface, i);
                return;
            default:
                // In this branch the order is reversed, so the array comes from the first captured
                // field and the activity from the second.
                SettingsActivity.onPdfSettingChosen((String[]) this.second, (SettingsActivity) this.third, dialogInterface, i);
                return;
        }
    }
}
