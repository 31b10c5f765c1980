/*
 * One dated group from the history response: a date string and the sentence items listed under
 * "words", stored as dataList.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WordSentenceHistoryResponseDataModel(
    @SerializedName("date")
    @Expose
    val date: String,
    @SerializedName("words")
    @Expose
    val dataList: ArrayList<WordSentenceResponseDataModel>
) : Serializable
