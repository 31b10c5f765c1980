/*
 * Forwards a dialog button click, with the dialog and button index, to one of three static
 * handlers. No state is captured beyond the kind, so the instance depends on nothing but that
 * number.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.content.DialogInterface;

import com.branorex.english.translate.language.word.dictionary.utils.CommonMethodsKt;
import com.branorex.english.translate.language.word.dictionary.wordSentence.fragment.SaveWordSentenceFragment;

/** Stateless dialog button listener; kind picks the handler. */
public final class DialogConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogConfirmClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 reaches the dashboard and kind 1 the back-dialog helper. Any other value reaches
        // the save-word fragment's delete-cancel handler.
        switch (this.kind) {
            case 0:
                DashboardActivity.onDialogCancelClick(dialogInterface, i);
                return;
            case 1:
                CommonMethodsKt.onBackDialogCancel(dialogInterface, i);
                return;
            default:
                SaveWordSentenceFragment.onDeleteCancelled(dialogInterface, i);
                return;
        }
    }
}
