/*
 * Top-level balloon game response: Gson reads response_code as a Boolean into isSuccess, plus a
 * message and the nested data object, under which responseData holds the questions.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.ballonGame

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class BalloonGameModel(
    @Expose
    @SerializedName("response_code")
    val isSuccess: Boolean,

    @Expose
    @SerializedName("response_message")
    val responseMessage: String,

    @Expose
    @SerializedName("data")
    val data: BalloonGameDataModel
) : Serializable
