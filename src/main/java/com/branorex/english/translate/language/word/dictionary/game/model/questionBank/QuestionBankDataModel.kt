/*
 * Holds the "response_data" array of a question bank reply, which Gson reads into a list of
 * question items.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.questionBank

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

@Keep
data class QuestionBankDataModel(
    @SerializedName("response_data")
    @Expose
    val responseData: ArrayList<QuestionBankResponseDataModel>,
) : Serializable
