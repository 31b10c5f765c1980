/*
 * Holds one translation response parsed by Gson: "response_code" maps to a Boolean success flag,
 * "response_message" to a message and "data" to the words payload, and the class is Serializable.
 */
package com.branorex.english.translate.language.word.dictionary.translator.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LanguageTranslatorModel(
    @SerializedName("response_code")
    @Expose
    val isSuccess: Boolean,
    @SerializedName("response_message")
    @Expose
    val responseMessage: String,
    @SerializedName("data")
    @Expose
    val data: LanguageTranslatorWordsModel
): Serializable
