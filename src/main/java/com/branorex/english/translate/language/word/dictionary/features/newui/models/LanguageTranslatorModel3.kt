/*
 * Holds a transliteration result read with Gson using the annotated keys; any key absent from the
 * JSON leaves its property at the null default.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LanguageTranslatorModel3(

	@field:SerializedName("source_language_code")
    val sourceLanguageCode: String? = null,

	@field:SerializedName("target_language_code")
    val targetLanguageCode: String? = null,

	@field:SerializedName("transliterated_text")
    val transliteratedText: String? = null
)
