/*
 * Describes one balloon's answer option for a question, mapped by Gson from JSON, where the status
 * value marks whether the answer is right.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.ballonGame

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class BalloonGameBalloonModel(
    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("question_id")
    val questionId: Int,

    @Expose
    @SerializedName("answer")
    val answer: String,

    @Expose
    @SerializedName("status")
    val status: Int
) : Serializable {
    /**
     * Only status 1 counts as correct; 0, 2 or any other value gives false.
     */
    fun isCorrect(): Boolean {
        return status == 1
    }
}
