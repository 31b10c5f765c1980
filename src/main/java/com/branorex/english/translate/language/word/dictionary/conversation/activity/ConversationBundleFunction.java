/*
 * Holds one conversation message model and, when invoked with a Bundle, passes both to one of two
 * static ConversationActivity methods. No activity instance is involved, so it can run wherever a
 * Bundle is being filled.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.activity;

import android.os.Bundle;

import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationMessageDataModel;

import kotlin.jvm.functions.Function1;

public final class ConversationBundleFunction implements Function1 {
    // selects which callback invoke() forwards to
    public final int actionId;
    public final ConversationMessageDataModel model;

    public ConversationBundleFunction(ConversationMessageDataModel model, int actionId) {
        this.actionId = actionId;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Id 0 calls putSelectedModelInBundle and every other id calls putModelInBundle. The
        // chosen method's result is returned as is.
        switch (this.actionId) {
            case 0:
                return ConversationActivity.putSelectedModelInBundle(this.model, (Bundle) p1);
            default:
                return ConversationActivity.putModelInBundle(this.model, (Bundle) p1);
        }
    }
}
