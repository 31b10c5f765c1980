/*
 * Wraps the nested response_data object of a spell-check reply so Gson maps it into
 * SpellCheckResponseDataModel.
 */
package com.branorex.english.translate.language.word.dictionary.spellChecker.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SpellCheckDataModel(
    @SerializedName("response_data") @Expose val responseData: SpellCheckResponseDataModel
) : Serializable
