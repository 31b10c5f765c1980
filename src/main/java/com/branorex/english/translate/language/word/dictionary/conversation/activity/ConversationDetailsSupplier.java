/*
 * Exposes two no-argument actions on NewConversationDetailsActivity as a Kotlin Function0,
 * returning whatever the chosen static method returns.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.activity;

import kotlin.jvm.functions.Function0;

public final class ConversationDetailsSupplier implements Function0 {
    // selects which callback invoke() forwards to
    public final int actionId;
    public final NewConversationDetailsActivity activity;

    public ConversationDetailsSupplier(NewConversationDetailsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 calls closeScreen. Any other id calls finishScreen, so every id other than 0 falls
        // to the second action.
        switch (this.actionId) {
            case 0:
                return NewConversationDetailsActivity.closeScreen(this.activity);
            default:
                return NewConversationDetailsActivity.finishScreen(this.activity);
        }
    }
}
