/*
 * Passes the exception message from a failed dictionary lookup, possibly null, on to the
 * listener's onError.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.dictionary.model.MainDictionaryModel

fun reportWordDictionaryError(listener: APIResponseListener<MainDictionaryModel>, e: Exception) {
    val error = e.message
    listener.onError(error)
}
