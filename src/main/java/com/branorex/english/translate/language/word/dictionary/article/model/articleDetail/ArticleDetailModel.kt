/*
 * Forms the top level of an article detail reply, holding a status flag, a message and the data
 * object.
 */
package com.branorex.english.translate.language.word.dictionary.article.model.articleDetail

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The key response_code is read into isSuccess, so its JSON value must be a boolean.
 */
@Keep
data class ArticleDetailModel(
    @Expose @SerializedName("response_code") val isSuccess: Boolean,
    @Expose @SerializedName("response_message") val responseMessage: String,
    @Expose @SerializedName("data") val data: ArticleDetailDataModel
) : Serializable
