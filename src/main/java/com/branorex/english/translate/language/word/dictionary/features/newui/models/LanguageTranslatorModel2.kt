/*
 * Holds a translation result read with Gson, which maps the snake_case JSON keys to properties;
 * each property defaults to null, so a missing key leaves it null.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LanguageTranslatorModel2(

	@field:SerializedName("source_language_code")
    val sourceLanguageCode: String? = null,

	@field:SerializedName("target_language_code")
    val targetLanguageCode: String? = null,

	@field:SerializedName("translated_text")
    val translatedText: String? = null
)
