/*
 * Hands the model to the listener unchanged; translatorResponse3Job calls it on the Main
 * dispatcher after a successful fetch.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel3

// Handle success response
suspend fun notifyTranslatorResponse3Success(listener: APIResponseListener<LanguageTranslatorModel3>, response: LanguageTranslatorModel3){
    listener.onSuccess(response)
}
