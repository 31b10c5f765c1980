/*
 * Holds one answer entry of a question, with the JSON key question_id read into questionId.
 */
package com.branorex.english.translate.language.word.dictionary.article.model.articleDetail

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The property is_right keeps the JSON key's snake_case name and is an Int, not a Boolean.
 */
@Keep
data class ArticleDetailQuestionDataModel(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("question_id") val questionId: Int,
    @Expose @SerializedName("answer") val answer: String,
    @Expose @SerializedName("is_right") val is_right: Int,
) : Serializable
