/*
 * Wraps a ConversationActivity as a Kotlin Function0 that runs one of six static close, finish, ad
 * or dialog-related methods on it, chosen by the id, and returns that method's result.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.activity;

import kotlin.jvm.functions.Function0;

public final class ConversationStateSupplier implements Function0 {
    // selects which callback invoke() forwards to
    public final int actionId;
    public final ConversationActivity activity;

    public ConversationStateSupplier(ConversationActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 4 each name a method, and any other id, such as 5 or -1, calls
        // onRewardDialogRequested. Each branch passes only the activity, since Function0 carries
        // no argument of its own.
        switch (this.actionId) {
            case 0:
                return ConversationActivity.closeActivity(this.activity);
            case 1:
                return ConversationActivity.finishAfterDialog(this.activity);
            case 2:
                return ConversationActivity.onInterstitialDismissed(this.activity);
            case 3:
                return ConversationActivity.finishScreen(this.activity);
            case 4:
                return ConversationActivity.finishAfterRating(this.activity);
            default:
                return ConversationActivity.onRewardDialogRequested(this.activity);
        }
    }
}
