/*
 * Wraps source, target and text in one TranslatorInput and returns the LanguageTranslatorModel2
 * that the second client from APIBuilder produces for it.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel2
import com.branorex.english.translate.language.word.dictionary.features.newui.models.TranslatorInput

// Make API call
suspend fun fetchTranslatorResponse2(mContext: Context, source: String, target: String, text: String): LanguageTranslatorModel2{
    // Exceptions are not caught here; translatorResponse2Job catches them and passes their message
    // to onError.
    return APIBuilder.getGetMainClient2(mContext).getTranslatorResponse2(TranslatorInput(source, target, text))
}
