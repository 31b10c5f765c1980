/*
 * Describes one spot-the-error question: the sentence, the word that is wrong in it, the reason,
 * and the sentence's words as separate SpotErrorWordModel entries.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * wordList is filled from the words key, and each entry carries its own isCorrect flag.
 */
@Keep
data class SpotErrorQuestionDataModel(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("sentence")
    val sentence: String,
    @Expose
    @SerializedName("wrong_word")
    val wrongWord: String,
    @Expose
    @SerializedName("reason")
    val reason: String,
    @Expose
    @SerializedName("words")
    val wordList: ArrayList<SpotErrorWordModel>
) : Serializable
