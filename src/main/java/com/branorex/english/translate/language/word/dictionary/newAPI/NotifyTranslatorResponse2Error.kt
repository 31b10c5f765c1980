/*
 * Forwards only the exception's message, which may be null, to the listener; the exception object
 * itself is dropped.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel2

// Handle error response
suspend fun notifyTranslatorResponse2Error(listener: APIResponseListener<LanguageTranslatorModel2>, e: Exception){
    listener.onError(e.message)
}
