/*
 * One question bank entry, pairing an id with a question string and its answer string, read from
 * each element of "response_data".
 */
package com.branorex.english.translate.language.word.dictionary.game.model.questionBank

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class QuestionBankResponseDataModel(
    @SerializedName("id")
    @Expose
    val id: Int,

    @SerializedName("question")
    @Expose
    val question: String,

    @SerializedName("answer")
    @Expose
    val answer: String,

) : Serializable
