/*
 * Forwards a failed conversation request's exception message to the listener's onError, running in
 * the caller's coroutine.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onConversationError(
    listener: APIResponseListener<ConversationModel>, exception: Exception
) {
    // Throwable.message is nullable, so onError may receive null.
    listener.onError(exception.message)
}
