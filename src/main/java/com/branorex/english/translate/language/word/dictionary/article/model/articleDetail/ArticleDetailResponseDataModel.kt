package com.branorex.english.translate.language.word.dictionary.article.model.articleDetail

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One article of getNewsDescriptionNew/{id}: description is HTML, question holds its quiz.
 */
@Keep
data class ArticleDetailResponseDataModel(
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("image") val image: String,
    @Expose @SerializedName("description") val description: String,
    @Expose @SerializedName("question") val question: ArrayList<ArticleDetailQuestionModel>,
) : Serializable
