/*
 * Passes the exception's message, which may be null, to the listener's onError for APIVersionModel
 * requests.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.apiVertion.APIVersionModel

suspend fun apiVersionError(listener: APIResponseListener<APIVersionModel>, e: Exception) {
    listener.onError(e.message)
}
