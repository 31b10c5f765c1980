/*
 * Wraps the entry list found under the JSON key "response_data", which Gson fills when parsing.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DayWiseChapterDataModel(
    @Expose @SerializedName("response_data")
    val responseData: ArrayList<DayWiseChapterResponseDataModel>
) : Serializable
