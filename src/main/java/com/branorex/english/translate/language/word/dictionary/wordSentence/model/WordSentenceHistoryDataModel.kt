/*
 * The Gson body of the history response, holding the "response_data" array of dated groups that
 * WordSentenceHistoryModel carries as data.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WordSentenceHistoryDataModel(
    @SerializedName("response_data")
    @Expose
    val responseData: ArrayList<WordSentenceHistoryResponseDataModel>
) : Serializable
