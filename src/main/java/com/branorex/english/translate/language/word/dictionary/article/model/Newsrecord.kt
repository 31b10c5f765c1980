/*
 * Holds the nested newsrecord object of an article entry, with its id and its type as a string.
 */
package com.branorex.english.translate.language.word.dictionary.article.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Newsrecord(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("type") val type: String,
): Serializable
