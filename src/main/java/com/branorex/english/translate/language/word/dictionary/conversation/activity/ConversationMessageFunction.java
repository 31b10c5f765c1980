/*
 * Pairs a ConversationActivity with one message model, so a one-argument callback can deliver
 * either a Boolean or a Set about that model back to a static method on the activity.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.activity;

import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationMessageDataModel;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ConversationMessageFunction implements Function1 {
    // selects which callback invoke() forwards to
    public final int actionId;
    public final ConversationActivity activity;
    public final ConversationMessageDataModel model;

    public ConversationMessageFunction(ConversationActivity activity, ConversationMessageDataModel model, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Id 0 unboxes p1 as a Boolean, which throws NullPointerException when p1 is null. Any
        // other id passes p1 on as a raw Set without checking its element type.
        switch (this.actionId) {
            case 0:
                return ConversationActivity.startDetailScreen(this.activity, this.model, ((Boolean) p1).booleanValue());
            default:
                return ConversationActivity.onPermissionGranted(this.activity, this.model, (Set) p1);
        }
    }
}
