/*
 * Passes the exception's message, which may be null, to the listener's onError for WODModal
 * requests.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.WODModal

suspend fun allWordsError(listener: APIResponseListener<WODModal>, e: Exception) {
    listener.onError(e.message)
}
