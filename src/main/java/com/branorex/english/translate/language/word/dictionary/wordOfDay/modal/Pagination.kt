/*
 * Holds the paging counters sent with the word-of-day list.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.modal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson copies all four values from the JSON keys of the same names; none are derived locally.
 */
@Keep
data class Pagination(
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageCount")
    val pageCount: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("total")
    val total: Int
)
