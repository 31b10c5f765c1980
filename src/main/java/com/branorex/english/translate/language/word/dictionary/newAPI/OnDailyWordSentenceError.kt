/*
 * Forwards a failed daily word and sentence request's exception message to the listener's onError,
 * in the caller's coroutine.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onDailyWordSentenceError(
    listener: APIResponseListener<WordSentenceModel>, exception: Exception
) {
    // Throwable.message is nullable, so onError may receive null.
    listener.onError(exception.message)
}
