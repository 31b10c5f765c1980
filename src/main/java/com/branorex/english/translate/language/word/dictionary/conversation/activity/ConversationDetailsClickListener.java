/*
 * Lets one click listener class serve the back, tips and next controls of
 * NewConversationDetailsActivity. The id set at construction picks which static handler gets the
 * activity and the clicked view.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.activity;

import android.view.View;

public final class ConversationDetailsClickListener implements View.OnClickListener {
    // selects which callback onClick() forwards to
    public final int actionId;
    public final NewConversationDetailsActivity activity;

    public ConversationDetailsClickListener(NewConversationDetailsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 are mapped explicitly. Any other value, such as 2, calls onNextClicked, so
        // an unexpected id still triggers the next action.
        switch (this.actionId) {
            case 0:
                NewConversationDetailsActivity.onBackClicked(this.activity, view);
                return;
            case 1:
                NewConversationDetailsActivity.onTipsClicked(this.activity, view);
                return;
            default:
                NewConversationDetailsActivity.onNextClicked(this.activity, view);
                return;
        }
    }
}
