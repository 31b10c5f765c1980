/*
 * Describes one API's version record, as sent inside response_data: its id, name, version string
 * and parameter string.
 */
package com.branorex.english.translate.language.word.dictionary.apiVertion

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * apiVersion and apiParameter are var, so they can be changed after parsing, while id and apiName
 * stay fixed.
 */
@Keep
data class APIVersionResponseDataModel(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("api_name")
    @Expose
    val apiName: String,
    @SerializedName("api_version")
    @Expose
    var apiVersion: String,
    @SerializedName("api_parameter")
    @Expose
    var apiParameter: String,
) : Serializable
