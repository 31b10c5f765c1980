/*
 * Wraps the list of question entries that Gson parses from the "response_data" key of a word
 * sentence game reply.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WordSentenceGameDataModel(
    @SerializedName("response_data")
    @Expose
    val responseData: ArrayList<WordSentenceGameResponseDataModel>,
) : Serializable
