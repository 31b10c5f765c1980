/*
 * Forwards only the exception's message, which may be null, to the listener; the exception object
 * itself is dropped.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel3

// Handle error response
suspend fun notifyTranslatorResponse3Error(listener: APIResponseListener<LanguageTranslatorModel3>, e: Exception){
    listener.onError(e.message)
}
