/*
 * Adapts NewConversationDetailsActivity to a one-argument Kotlin function that sends either a
 * back-press callback or a text result to a static method on it.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

public final class ConversationDetailsCallback implements Function1 {
    // selects which callback invoke() forwards to
    public final int actionId;
    public final NewConversationDetailsActivity activity;

    public ConversationDetailsCallback(NewConversationDetailsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Id 0 needs an OnBackPressedCallback argument and any other id needs a String. A mismatch
        // fails at the cast with ClassCastException.
        switch (this.actionId) {
            case 0:
                return NewConversationDetailsActivity.onBackPressedHandled(this.activity, (OnBackPressedCallback) p1);
            default:
                return NewConversationDetailsActivity.onTextResult(this.activity, (String) p1);
        }
    }
}
