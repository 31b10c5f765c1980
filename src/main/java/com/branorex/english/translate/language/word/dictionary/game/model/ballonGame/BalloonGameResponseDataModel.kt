/*
 * One balloon game question with its id, text, status_count value and the answer balloons taken
 * from the balloongame key.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.ballonGame

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson's reflection relies
 * on.
 */
@Keep
data class BalloonGameResponseDataModel(
    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("question")
    val question: String,

    @Expose
    @SerializedName("status_count")
    val statusCount: Int,

    @Expose
    @SerializedName("balloongame")
    val balloonList: ArrayList<BalloonGameBalloonModel>
) : Serializable
