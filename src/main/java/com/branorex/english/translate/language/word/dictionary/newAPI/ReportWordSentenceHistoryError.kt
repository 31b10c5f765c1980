/*
 * Forwards an exception's message to the listener's onError. onError takes String?, so an
 * exception without a message arrives as null.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceHistoryModel

suspend fun reportWordSentenceHistoryError(
    listener: APIResponseListener<WordSentenceHistoryModel>,
    e: Exception
) {
    val errorMessage: String? = e.message
    listener.onError(errorMessage)
}
