/*
 * Routes a click on a conversation message to one of two static handlers on
 * ConversationDetailsAdapter, chosen by kind: 0 goes to handlePrimaryClick and any other value
 * goes to handleSecondaryClick. The adapter, message model and position are fixed when the
 * listener is built, so each handler receives those captured values rather than any later state of
 * the list.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.adapter;

import android.view.View;

import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationMessageDataModel;

public final class ConversationClickDispatcher implements View.OnClickListener {
    public final ConversationDetailsAdapter adapter;
    public final int kind;
    public final ConversationMessageDataModel model;
    public final int position;

    /**
     * Argument order differs from field order: i is the position and i2 is the kind.
     */
    public ConversationClickDispatcher(ConversationDetailsAdapter conversationDetailsAdapter, ConversationMessageDataModel conversationMessageDataModel, int i, int i2) {
        this.kind = i2;
        this.adapter = conversationDetailsAdapter;
        this.model = conversationMessageDataModel;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        ConversationMessageDataModel conversationMessageDataModel = this.model;
        switch (i) {
            case 0:
                ConversationDetailsAdapter.handlePrimaryClick(this.adapter, conversationMessageDataModel, i2, view);
                return;
            default:
                ConversationDetailsAdapter.handleSecondaryClick(this.adapter, conversationMessageDataModel, i2, view);
                return;
        }
    }
}
