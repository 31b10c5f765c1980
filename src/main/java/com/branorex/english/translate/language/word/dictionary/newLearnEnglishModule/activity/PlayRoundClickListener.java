/*
 * Click listener for the two buttons of PlayRoundActivity's clear-data dialog. It keeps the dialog
 * alongside the activity so that the helper it calls receives both, and kind picks which of the
 * two button handlers gets the click.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity;

import android.app.Dialog;
import android.view.View;

public final class PlayRoundClickListener implements View.OnClickListener {

    /**
     * Passed to the handler together with the activity and the clicked view.
     */
    public final Dialog dialog;

    public final PlayRoundActivity activity;
    // Selects which lambda body runs.
    public final int kind;

    public PlayRoundClickListener(Dialog dialog, PlayRoundActivity playRoundActivity, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.activity = playRoundActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        PlayRoundActivity playRoundActivity = this.activity;
        // Kind 0 runs the first button's handler, and anything else runs the second.
        switch (this.kind) {
            case 0:
                PlayRoundActivity.showClearDataDialog$lambda$27$lambda$24(dialog, playRoundActivity, view);
                return;
            default:
                PlayRoundActivity.showClearDataDialog$lambda$27$lambda$26(dialog, playRoundActivity, view);
                return;
        }
    }
}
