package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.WODModal

/**
 * Notifies the observer of an error that occurred during the fetching of today's word (Word of the Day).
 *
 * It is designed to be called when the API call to fetch the word of the day encounters an error.
 * The function sends the error message to the observer implementing the [APIResponseListener] interface,
 * allowing the observer to handle the error scenario by overriding the `onError` method.
 *
 * @param listener The listener that implements the [APIResponseListener] interface and will be notified of the error.
 * @param exception The exception that was thrown, containing the error details.
 */
fun notifyTodayWordError(listener: APIResponseListener<WODModal>, exception: Exception) {
    // The listener gets only exception.message, which may be null. Callers that need the exception
    // type or cause must handle it before calling this.
    listener.onError(exception.message)
}
