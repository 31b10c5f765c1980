/*
 * Holds one gift category as a Gson-mapped pair of numeric id and name, nested inside each reward
 * entry.
 */
package com.branorex.english.translate.language.word.dictionary.giftReward.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class GiftRewardCategoryModel(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("category") val category: String
) : Serializable
