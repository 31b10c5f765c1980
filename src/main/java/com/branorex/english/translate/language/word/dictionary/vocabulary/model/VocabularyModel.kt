/*
 * Describes the top-level vocabulary response Gson builds from JSON: a status flag and message
 * around a VocabularyDataModel payload, Serializable so it can travel in a Bundle.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Keep stops the shrinker renaming these properties, which Gson matches by reflection.
 */
@Keep
data class VocabularyModel(

    @Expose
    @SerializedName("response_code")
    val isSuccess: Boolean,

    @Expose
    @SerializedName("response_message")
    val responseMessage: String,

    @Expose
    @SerializedName("data")
    val data: VocabularyDataModel

) : Serializable
