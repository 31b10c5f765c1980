/*
 * Describes one word read from JSON, pairing its English and Hindi names and linking it to a
 * category through "vocability_category_id".
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, which WordDataModel relies on to parcel its list of
 * these words.
 */
@Keep
@Parcelize
data class WordModel(

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("vocability_category_id")
    val categoryId: Int,

    @Expose
    @SerializedName("english_name")
    val englishName: String,

    @Expose
    @SerializedName("hindi_name")
    val hindiName: String

) : Parcelable
