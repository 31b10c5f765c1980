/*
 * Top level of a gift reward response, wrapping a status flag, a message and the data payload that
 * holds the reward list.
 */
package com.branorex.english.translate.language.word.dictionary.giftReward.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The key response_code is read into the Boolean isSuccess, so Gson expects a JSON true or false
 * there.
 */
@Keep
data class GiftRewardModel(
    @Expose @SerializedName("response_code") val isSuccess: Boolean,
    @Expose @SerializedName("response_message") val responseMessage: String,
    @Expose @SerializedName("data") val data: GiftRewardDataModel
) : Serializable
