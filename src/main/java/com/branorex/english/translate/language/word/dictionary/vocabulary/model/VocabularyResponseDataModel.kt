/*
 * Describes one vocabulary category read from JSON, with Hindi and English titles and its
 * VocabularyDataDataModel entries under the "vocability_data" key.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Kept from shrinking so the property names Gson reflects on stay intact.
 */
@Keep
data class VocabularyResponseDataModel(

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("title_hindi")
    val titleHindi: String,

    @Expose
    @SerializedName("title_eng")
    val titleEng: String,

    @Expose
    @SerializedName("vocability_data")
    val vocabularyData: ArrayList<VocabularyDataDataModel>

) : Serializable
