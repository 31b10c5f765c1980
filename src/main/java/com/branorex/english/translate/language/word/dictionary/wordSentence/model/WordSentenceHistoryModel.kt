/*
 * The top-level history response: Gson maps "response_code" onto a Boolean and reads the message
 * and the dated groups under "data".
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WordSentenceHistoryModel(
    @SerializedName("response_code")
    @Expose
    val isSuccess: Boolean,

    @SerializedName("response_message")
    @Expose
    val responseMessage: String,

    @SerializedName("data")
    @Expose
    val data: WordSentenceHistoryDataModel

) : Serializable
