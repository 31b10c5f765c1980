/*
 * Describes one answer option, linked to its question through questionId, with answerKey and
 * answerValue holding the parsed key and its text.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * imagePath is private, so outside code can reach an image location only through the getImagePath
 * getter below.
 */
@Keep
data class RoundAnswerModel(
    @SerializedName("answer_key") @Expose
    val answerKey: String,
    @SerializedName("answer_value") @Expose
    val answerValue: String,
    @SerializedName("id") @Expose
    val id: Int,
    @SerializedName("question_id") @Expose
    val questionId: Int,
    @SerializedName("image_path") @Expose
    private val imagePath: String = "https://learn.example/assets/images/Learn_language/"
): Serializable {
    // Always the fixed image base URL, regardless of the parsed image_path
    val getImagePath: String
        get() = "https://learn.example/assets/images/Learn_language/"
}
