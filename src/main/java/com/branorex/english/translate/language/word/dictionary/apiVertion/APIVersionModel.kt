/*
 * Top-level API version response: a success flag, a message, and the data object holding the
 * version entries.
 */
package com.branorex.english.translate.language.word.dictionary.apiVertion

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isSuccess is read from the response_code key, so that key holds a boolean value.
 */
@Keep
data class APIVersionModel(
    @SerializedName("response_code")
    @Expose
    val isSuccess: Boolean,
    @SerializedName("response_message")
    @Expose
    val responseMessage: String,
    @SerializedName("data")
    @Expose
    val data: APIVersionDataModel
) : Serializable
