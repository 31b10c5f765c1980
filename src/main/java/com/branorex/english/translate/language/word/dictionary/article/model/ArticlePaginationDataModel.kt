/*
 * Holds one page of article results read from JSON by Gson: the rows shown by ArticleItemAdapter,
 * the page number, and the total counts. The totals default to 0 when built in Kotlin.
 */
package com.branorex.english.translate.language.word.dictionary.article.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ArticlePaginationDataModel(
    @Expose @SerializedName("response_data")
    val responseData: ArrayList<ArticlePaginationResponseDataModel>,
    @field:Expose
    @field:SerializedName("page")
    var page: Int,
    @field:Expose
    @field:SerializedName("total_results")
    var totalResults: Int = 0,
    @field:Expose
    @field:SerializedName("total_pages")
    var totalPages: Int = 0
) : Serializable
