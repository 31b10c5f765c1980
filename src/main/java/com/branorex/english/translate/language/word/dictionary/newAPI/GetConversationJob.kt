/*
 * Hands an already fetched conversation model to the listener's onSuccess, tagged POST, inside a
 * new coroutine launched in the receiver scope.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The returned Job can be joined or cancelled; if it is cancelled before it starts, the listener
 * gets nothing.
 */
suspend fun CoroutineScope.getConversationJob(
    listener: APIResponseListener<ConversationModel>, response: ConversationModel
): Job = launch {
    listener.onSuccess(response, APIMethodType.POST)
}
