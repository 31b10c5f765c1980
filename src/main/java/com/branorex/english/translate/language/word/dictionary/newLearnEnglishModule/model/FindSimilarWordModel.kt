/*
 * Holds one word option parsed by Gson, with mutable flags that mark whether it is the correct
 * answer and whether it is currently selected.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class FindSimilarWordModel(
    @SerializedName("word") var word: String = "",
    @SerializedName("is_correct") var isCorrect: Boolean = false,
    @SerializedName("is_selected") var isSelected: Boolean = false,
): Serializable
