/*
 * Wraps a ConversationActivity in a one-argument Kotlin function whose argument type depends on
 * the id. Id 0 takes a back-press callback and any other id takes a conversation message model,
 * each sent to a static method on the activity.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.activity;

import androidx.activity.OnBackPressedCallback;

import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationMessageDataModel;

import kotlin.jvm.functions.Function1;

public final class ConversationBackPressFunction implements Function1 {
    // selects which callback invoke() forwards to
    public final int actionId;
    public final ConversationActivity activity;

    public ConversationBackPressFunction(ConversationActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The cast follows the id, so giving id 0 a model, or giving any other id an
        // OnBackPressedCallback, throws ClassCastException.
        switch (this.actionId) {
            case 0:
                return ConversationActivity.onBackPressedHandled(this.activity, (OnBackPressedCallback) p1);
            default:
                return ConversationActivity.requestRecordAudioPermission(this.activity, (ConversationMessageDataModel) p1);
        }
    }
}
