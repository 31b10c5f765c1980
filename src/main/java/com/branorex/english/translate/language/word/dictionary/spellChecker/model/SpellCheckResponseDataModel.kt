/*
 * Holds one spell-check result: the checked word, a returned spelling, and two numeric flags that
 * stay private and are read through boolean methods.
 */
package com.branorex.english.translate.language.word.dictionary.spellChecker.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SpellCheckResponseDataModel(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("check_spelling") @Expose val checkSpelling: String,
    @SerializedName("is_correct") @Expose private val is_correct: Int,
    @SerializedName("is_suggestion_avail") @Expose private val is_suggestion_avail: Int,
    @SerializedName("get_spelling") @Expose val getSpelling: String
) : Serializable {
    fun isCorrect(): Boolean {
        // Only 1 counts as correct, so 0 or any other number gives false.
        return is_correct == 1
    }

    fun isSuggestionAvail(): Boolean {
        // Likewise, only 1 means a suggestion is available.
        return is_suggestion_avail == 1
    }
}
