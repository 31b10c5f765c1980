/*
 * Top level of a question bank reply: Gson maps "response_code" to a Boolean flag,
 * "response_message" to text, and "data" to the object that wraps the question list.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.questionBank

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills these non-null fields reflectively, so a key missing from the JSON can still leave a
 * null in them at runtime.
 */
@Keep
data class QuestionBankModel(

    @SerializedName("response_code")
    @Expose
    val isSuccess: Boolean,

    @SerializedName("response_message")
    @Expose
    val responseMessage: String,

    @SerializedName("data")
    @Expose
    val data: QuestionBankDataModel,

    ) : Serializable
