/*
 * The top-level sentence response: Gson maps "response_code" onto a Boolean and reads the message
 * and the item list under "data".
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WordSentenceModel(

    @SerializedName("response_code")
    @Expose
    val isSuccess: Boolean,

    @SerializedName("response_message")
    @Expose
    val responseMessage: String,

    @SerializedName("data")
    @Expose
    val data: WordSentenceDataModel

) : Serializable
