/*
 * Holds one stored game result; Gson maps each snake_case JSON key to a mutable property, and even
 * the answer counts are kept as text.
 */
package com.branorex.english.translate.language.word.dictionary.game.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All defaults are empty strings, so a no-argument constructor exists.
 */
data class GameResultModel(
    @Expose
    @SerializedName("id")
    var id: String = "",

    @Expose
    @SerializedName("exam_date")
    var examDate: String = "",

    @Expose
    @SerializedName("attended_question")
    var attendedQuestion: String = "",

    @Expose
    @SerializedName("correct_answer")
    var correctAnswer: String = "",

    @Expose
    @SerializedName("wrong_answer")
    var wrongAnswer: String = "",

    @Expose
    @SerializedName("game_type")
    var gameType: String = ""
) : Serializable
