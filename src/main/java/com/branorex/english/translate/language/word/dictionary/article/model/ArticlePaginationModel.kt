/*
 * Holds the outer response for an article page. The JSON "response_code" field is read as a
 * Boolean success flag, alongside the message and the nested page data.
 */
package com.branorex.english.translate.language.word.dictionary.article.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class  ArticlePaginationModel(
    @Expose @SerializedName("response_code")
    val isSuccess: Boolean,
    @Expose @SerializedName("response_message")
    val response_message : String,
    @Expose @SerializedName("data")
    val data: ArticlePaginationDataModel
) : Serializable
