/*
 * One keyed group within a dictionary response, where value holds rows that each carry several
 * strings.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DictionaryResponseDataModel(
    @SerializedName("key") @Expose val key: String,
    @SerializedName("value") @Expose val value: ArrayList<ArrayList<String>>
):Serializable
