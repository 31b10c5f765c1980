package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.spellChecker.model.SpellCheckModel

/**
 * Notifies the observer of a spell check API call failure.
 *
 * It is called when the API response fails to be received or an error occurs during the request.
 * The function notifies the observer, who must implement the [APIResponseListener] interface,
 * by triggering its `onError` method.
 *
 * @param listener The listener implementing the [APIResponseListener] interface, which will be notified of the failure.
 * @param exception The exception that occurred during the API call, providing details about the failure.
 */
fun notifySpellCheckError(listener: APIResponseListener<SpellCheckModel>, exception: Exception) {
    // Exception.message is nullable, so onError can receive null. Only the text is kept; the
    // exception type and stack trace are dropped here.
    listener.onError(exception.message) // Notify the listener of the error.
}
