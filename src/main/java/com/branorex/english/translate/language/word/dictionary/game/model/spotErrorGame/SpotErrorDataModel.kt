/*
 * Holds the middle layer of the spot-the-error JSON reply: the list under response_data, one entry
 * per level.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SpotErrorDataModel(
    @Expose
    @SerializedName("response_data")
    val responseData: ArrayList<SpotErrorResponseDataModel>
) : Serializable
