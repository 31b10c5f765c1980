/*
 * Top level of a Gson-parsed spell-check reply. Here response_code is read straight as a Boolean,
 * response_message is text, and data holds the nested result.
 */
package com.branorex.english.translate.language.word.dictionary.spellChecker.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SpellCheckModel(
    @SerializedName("response_code") @Expose val isSuccess: Boolean,
    @SerializedName("response_message") @Expose val responseMessage: String,
    @SerializedName("data") @Expose val data: SpellCheckDataModel
) : Serializable
