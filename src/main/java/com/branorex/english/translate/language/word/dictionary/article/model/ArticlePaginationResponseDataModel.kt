/*
 * Holds one article entry as Gson reads it from JSON, mapping snake_case keys such as news_type
 * and news_level onto camelCase properties.
 */
package com.branorex.english.translate.language.word.dictionary.article.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this class also writes the nested Newsrecord, which works only because
 * that type is Serializable too.
 */
@Keep
data class ArticlePaginationResponseDataModel(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("position") val position: Int,
    @Expose @SerializedName("news_type") val newsType: Int,
    @Expose @SerializedName("news_level") val newsLevel: String,
    @Expose @SerializedName("image") val image: String,
    @Expose @SerializedName("newsrecord") val newsrecord: Newsrecord,
): Serializable
