/*
 * Models one word of a question sentence, with its own id and the id of the sentence it belongs
 * to.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SpotErrorWordModel(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("sentence_id")
    val sentence_id: Int,
    @Expose
    @SerializedName("word")
    val word: String,
    @Expose
    @SerializedName("is_right")
    private val isRight: String
) : Serializable {
    /**
     * Derived from the private string isRight: only "1" gives true, while "0" or "true" give
     * false.
     */
    val isCorrect: Boolean
        get() = isRight.equals("1", ignoreCase = true)
}
