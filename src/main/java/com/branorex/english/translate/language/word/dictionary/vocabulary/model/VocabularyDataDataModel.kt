/*
 * Holds one vocabulary pair, Hindi and English, with its own id and the "v_id" value stored as
 * dataId. It implements java.io.Serializable rather than Parcelable.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson does not enforce Kotlin nullability, so a key missing from the JSON leaves its field null
 * even though the type is non-null.
 */
@Keep
data class VocabularyDataDataModel(
    @Expose
    @SerializedName("id")
    val id:Int,
    @Expose
    @SerializedName("v_id")
    val dataId:Int,
    @Expose
    @SerializedName("word_hindi")
    val wordHindi:String,
    @Expose
    @SerializedName("word_eng")
    val wordEng:String
): Serializable
