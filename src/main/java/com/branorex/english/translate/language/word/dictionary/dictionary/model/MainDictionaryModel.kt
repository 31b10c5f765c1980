/*
 * Top-level envelope of a dictionary reply, wrapping the payload with a status flag and message;
 * response_code is read into the Boolean isSuccess.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MainDictionaryModel(
    @SerializedName("response_code") @Expose val isSuccess: Boolean,
    @SerializedName("response_message") @Expose val responseMessage: String,
    @SerializedName(value = "data") @Expose val data: DictionaryDataModel,

    ):Serializable
