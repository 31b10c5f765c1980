/*
 * Holds the payload of a dictionary lookup: grouped response entries, the translation text, its
 * pronunciation, and a multi-word flag, all mapped by Gson through the serialized names.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Kept from code shrinking so the reflective JSON mapping still finds these fields.
 */
@Keep
data class DictionaryDataModel(
    @SerializedName("response_data") @Expose val responseData: ArrayList<DictionaryResponseDataModel>,
    @SerializedName("translate") @Expose val translate: String,
    @SerializedName("pronounce") @Expose val pronounce: String,
    @SerializedName("is_multi_word") @Expose val isMultiWord : Boolean = false
):Serializable
