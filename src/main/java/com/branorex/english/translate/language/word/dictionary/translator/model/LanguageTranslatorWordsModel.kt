/*
 * Carries a translation reply mapped by Gson: the text from "response_data" and the word list from
 * "dictionary".
 */
package com.branorex.english.translate.language.word.dictionary.translator.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LanguageTranslatorWordsModel(
    @Expose @SerializedName("response_data") val transData: String,
    @Expose @SerializedName("dictionary") val listOfWords: List<DictionaryWords>
) : Serializable
