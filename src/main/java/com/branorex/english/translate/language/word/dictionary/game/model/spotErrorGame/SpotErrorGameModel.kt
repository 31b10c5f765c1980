/*
 * Outer shape of the spot-the-error reply; data leads down to levels, then questions, then words.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isSuccess is read from the response_code key as a Boolean, not from a key named after the field.
 */
@Keep
data class SpotErrorGameModel(
    @Expose
    @SerializedName("response_code")
    val isSuccess: Boolean,
    @Expose
    @SerializedName("response_message")
    val responseMessage: String,
    @Expose
    @SerializedName("data")
    val data: SpotErrorDataModel,
) : Serializable
