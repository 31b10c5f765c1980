/*
 * Hands the model to the listener unchanged; translatorResponse2Job calls it on the Main
 * dispatcher after a successful fetch.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel2

// Handle success response
suspend fun notifyTranslatorResponse2Success(listener: APIResponseListener<LanguageTranslatorModel2>, response: LanguageTranslatorModel2){
    listener.onSuccess(response)
}
