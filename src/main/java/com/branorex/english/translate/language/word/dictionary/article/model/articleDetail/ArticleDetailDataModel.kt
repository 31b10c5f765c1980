/*
 * Wraps the JSON data object of an article detail reply, reading its response_data key into an
 * ArticleDetailResponseDataModel.
 */
package com.branorex.english.translate.language.word.dictionary.article.model.articleDetail

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ArticleDetailDataModel(
    @Expose @SerializedName("response_data") val responseData: ArticleDetailResponseDataModel
) : Serializable
