/*
 * Carries the payload of a gift reward response: two totals and the list of reward entries that
 * Gson fills from the named JSON keys.
 */
package com.branorex.english.translate.language.word.dictionary.giftReward.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class GiftRewardDataModel(
    @Expose @SerializedName("totalCategory") val totalCategory: Int,
    @Expose @SerializedName("totalRecords") val totalRecords: Int,
    @Expose @SerializedName("response_data") val responseData: ArrayList<GiftRewardResponseDataModel>
) : Serializable
