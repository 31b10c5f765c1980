/*
 * Wraps the response_data JSON array, so each element becomes one question with its balloons.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.ballonGame

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class BalloonGameDataModel(
    @Expose
    @SerializedName("response_data")
    val responseData: ArrayList<BalloonGameResponseDataModel>
) : Serializable
