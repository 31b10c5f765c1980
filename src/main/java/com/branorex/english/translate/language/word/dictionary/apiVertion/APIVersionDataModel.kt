/*
 * Holds the list of API version entries nested under the response's data object.
 */
package com.branorex.english.translate.language.word.dictionary.apiVertion

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the JSON key response_data into responseData.
 */
@Keep
data class APIVersionDataModel(
    @SerializedName("response_data")
    @Expose
    val responseData: ArrayList<APIVersionResponseDataModel>
) : Serializable
