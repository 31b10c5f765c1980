/*
 * Top-level shape of the word-of-day response: Gson parses into this, reaching each entry through
 * data, then Data.attributes.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.modal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WODModal(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("meta")
    val meta: Meta
)
