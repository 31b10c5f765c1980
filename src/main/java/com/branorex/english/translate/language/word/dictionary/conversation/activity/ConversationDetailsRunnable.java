/*
 * Packages a NewConversationDetailsActivity and its ConversationDetailsAdapter into a Runnable, so
 * adapter work can be queued and run later. When it runs, it reaches one of three static activity
 * methods.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.activity;

import com.branorex.english.translate.language.word.dictionary.conversation.adapter.ConversationDetailsAdapter;

public final class ConversationDetailsRunnable implements Runnable {
    // selects which callback run() forwards to
    public final int actionId;
    public final NewConversationDetailsActivity activity;
    /**
     * The same adapter reference goes to whichever method runs. It is captured at construction, so
     * if the activity later replaces its adapter, this instance does not see the change.
     */
    public final ConversationDetailsAdapter adapter;

    public ConversationDetailsRunnable(NewConversationDetailsActivity activity, ConversationDetailsAdapter adapter, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 calls refreshAdapter, id 1 calls syncAdapter, and any other id calls updateAdapter.
        // run() has no return value, so nothing from these calls reaches the caller.
        switch (this.actionId) {
            case 0:
                NewConversationDetailsActivity.refreshAdapter(this.activity, this.adapter);
                return;
            case 1:
                NewConversationDetailsActivity.syncAdapter(this.activity, this.adapter);
                return;
            default:
                NewConversationDetailsActivity.updateAdapter(this.activity, this.adapter);
                return;
        }
    }
}
