/*
 * Carries the text and the source and target language codes under the annotated keys; a default
 * Gson instance leaves null properties out when it serializes.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslatorInput(

	@field:SerializedName("source_language_code")
    val sourceLanguageCode: String? = null,

	@field:SerializedName("target_language_code")
    val targetLanguageCode: String? = null,

	@field:SerializedName("text")
    val text: String? = null
)
