/*
 * Asks the main client built from the given context for the conversation model and returns it
 * unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context
import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchConversation(
    context: Context
): ConversationModel {
    // Nothing here catches errors, so failures propagate to the caller.
    return APIBuilder.getGetMainClient(context).getConversation()
}
