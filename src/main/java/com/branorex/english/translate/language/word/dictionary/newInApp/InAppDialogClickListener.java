/*
 * Adapts an OnPositive callback and a kind code into a dialog button listener, so one class
 * handles both the yes and no buttons. onClick forwards the dialog, the clicked button index and
 * the callback to the matching InAppConstantsKt helper.
 */
package com.branorex.english.translate.language.word.dictionary.newInApp;

import android.content.DialogInterface;

public final class InAppDialogClickListener implements DialogInterface.OnClickListener {

    public final OnPositive onPositive;
    // Selects which lambda body runs.
    public final int kind;

    public InAppDialogClickListener(OnPositive onPositive, int i) {
        this.kind = i;
        this.onPositive = onPositive;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        OnPositive onPositive = this.onPositive;
        // Kind 0 takes the yes path, and any other value takes the no path.
        switch (this.kind) {
            case 0:
                InAppConstantsKt.onYesClicked$lambda$3(onPositive, dialogInterface, i);
                break;
            default:
                InAppConstantsKt.onNoClicked$lambda$4(onPositive, dialogInterface, i);
                break;
        }
    }
}
