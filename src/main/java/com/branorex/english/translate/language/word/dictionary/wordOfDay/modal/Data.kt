/*
 * Pairs one numeric server id with its Attributes, matching a single element of the response's
 * data list.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.modal

import androidx.annotation.Keep
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("attributes")
    val attributes: Attributes,
    @PrimaryKey
    @SerializedName("id")
    val id: Int
)
