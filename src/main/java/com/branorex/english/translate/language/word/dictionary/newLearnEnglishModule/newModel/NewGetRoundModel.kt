/*
 * Wraps a round response. Gson maps the payload under "data" to RoundDataModel and reads
 * "response_code" as a boolean into isSuccess, alongside the server's message text.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class NewGetRoundModel(
    @SerializedName("data") @Expose
    val data: RoundDataModel,
    @SerializedName("response_code") @Expose
    val isSuccess: Boolean,
    @SerializedName("response_message") @Expose
    val responseMessage: String,
): Serializable
