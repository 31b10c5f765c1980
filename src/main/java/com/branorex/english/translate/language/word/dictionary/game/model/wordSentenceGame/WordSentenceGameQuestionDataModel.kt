/*
 * One answer option of a question, parsed by Gson; its raw is_right number stays private and is
 * read only through isCorrect.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WordSentenceGameQuestionDataModel(
    @SerializedName("id")
    @Expose
    val id: Int,

    @SerializedName("question_id")
    @Expose
    val questionId: Int,

    @SerializedName("answer")
    @Expose
    val answer: String,

    @SerializedName("is_right")
    @Expose
    private val isRight: Int,

) : Serializable {
    /**
     * True only when is_right is exactly 1, so 0 or any other number counts as a wrong answer.
     */
    fun isCorrect(): Boolean = isRight == 1
}
