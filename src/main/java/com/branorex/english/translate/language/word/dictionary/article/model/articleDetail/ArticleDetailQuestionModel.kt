/*
 * Holds one question tied to an article by news_id, with its position and its answers, which Gson
 * fills from the question_data array.
 */
package com.branorex.english.translate.language.word.dictionary.article.model.articleDetail

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because questionData is declared as ArrayList, Gson builds that mutable list type for it.
 */
@Keep
data class ArticleDetailQuestionModel(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("news_id") val newsId: Int,
    @Expose @SerializedName("position") val position: Int,
    @Expose @SerializedName("question") val question: String,
    @Expose @SerializedName("question_data") val questionData: ArrayList<ArticleDetailQuestionDataModel>,
) : Serializable
