/*
 * Top-level Gson shape of a word sentence game reply, holding a status flag read from the
 * "response_code" key, a message and the nested data with the question list.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WordSentenceGameModel(
    @SerializedName("response_code")
    @Expose
    val isSuccess: Boolean,

    @SerializedName("response_message")
    @Expose
    val response_message: String,

    @SerializedName("data")
    @Expose
    val data: WordSentenceGameDataModel,

) : Serializable
