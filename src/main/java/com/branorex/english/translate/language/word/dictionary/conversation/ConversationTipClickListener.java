/*
 * Turns clicks on a ConversationTipDialog's views into calls to one of three static handlers on
 * that dialog, chosen by the id fixed when the listener is created. This lets one class back the
 * tips, cancel and play buttons.
 */
package com.branorex.english.translate.language.word.dictionary.conversation;

import android.view.View;

public final class ConversationTipClickListener implements View.OnClickListener {
    // selects which callback onClick() forwards to
    public final int actionId;
    public final ConversationTipDialog dialog;

    public ConversationTipClickListener(ConversationTipDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 have their own handlers, and any other id reaches onPlayClicked. The clicked
        // view is passed along in each case.
        switch (this.actionId) {
            case 0:
                ConversationTipDialog.onTipsClicked(this.dialog, view);
                return;
            case 1:
                ConversationTipDialog.onCancelClicked(this.dialog, view);
                return;
            default:
                ConversationTipDialog.onPlayClicked(this.dialog, view);
                return;
        }
    }
}
