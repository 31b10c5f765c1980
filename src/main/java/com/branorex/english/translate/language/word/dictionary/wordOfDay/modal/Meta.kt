/*
 * Wraps the response's meta object, which here holds only the pagination block.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.modal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Meta(
    @SerializedName("pagination")
    val pagination: Pagination
)
