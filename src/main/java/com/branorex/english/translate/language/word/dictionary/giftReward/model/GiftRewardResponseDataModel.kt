/*
 * Describes one gift reward entry with its text, image and link strings, its category id and the
 * whole category as a nested object.
 */
package com.branorex.english.translate.language.word.dictionary.giftReward.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields by reflection, so a missing key leaves a non-null Kotlin field null, and
 * categoryID is never checked against getCategory.id.
 */
@Keep
data class GiftRewardResponseDataModel(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("gift_category_id") val categoryID: Int,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("sub_title") val subTitle: String,
    @Expose @SerializedName("details") val details: String,
    @Expose @SerializedName("image") val image: String,
    @Expose @SerializedName("link") val link: String,
    @Expose @SerializedName("get_gift_category") val getCategory: GiftRewardCategoryModel
) : Serializable
