/*
 * One question of the word sentence game as parsed by Gson, holding its text, its ordering and
 * grouping numbers, and the answer options in questionData, each of which reports through
 * isCorrect whether it is right.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WordSentenceGameResponseDataModel(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("position")
    @Expose
    val position: Int,
    @SerializedName("app_id")
    @Expose
    val appId: Int,
    @SerializedName("question")
    @Expose
    val question: String,
    @SerializedName("category")
    @Expose
    val category: Int,
    @SerializedName("question_data")
    @Expose
    val questionData: ArrayList<WordSentenceGameQuestionDataModel>,
) : Serializable
