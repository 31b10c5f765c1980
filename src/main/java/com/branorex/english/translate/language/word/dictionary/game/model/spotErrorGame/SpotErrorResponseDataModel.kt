/*
 * Groups the questions of one level: level stays the raw string from JSON, and data holds that
 * level's questions in the order they were received.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SpotErrorResponseDataModel(
    @Expose
    @SerializedName("level")
    val level: String,
    @Expose
    @SerializedName("data")
    val data: ArrayList<SpotErrorQuestionDataModel>
) : Serializable
