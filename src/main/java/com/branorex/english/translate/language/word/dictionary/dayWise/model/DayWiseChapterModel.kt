/*
 * Top-level response for Gson: "response_code" maps to a Boolean success flag, beside the message
 * and the nested entry list.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DayWiseChapterModel(
    @Expose @SerializedName("response_code")
    val isSuccess: Boolean,
    @Expose @SerializedName("response_message")
    val responseMessage: String,
    @Expose @SerializedName("data")
    val data: DayWiseChapterDataModel
) : Serializable
