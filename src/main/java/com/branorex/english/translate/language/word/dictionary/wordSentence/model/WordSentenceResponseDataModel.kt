/*
 * Holds one record parsed by Gson, with each JSON key such as word_eng or sent_mean mapped to a
 * property by SerializedName.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from renaming the class, which Gson reflection needs; Serializable
 * lets it travel in a Bundle.
 */
@Keep
data class WordSentenceResponseDataModel(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("date_id") val dateId: Int,
    @Expose @SerializedName("word_eng") val wordEng: String,
    @Expose @SerializedName("word_hin") val wordHin: String,
    @Expose @SerializedName("sent_eng") val sentEng: String,
    @Expose @SerializedName("sent_hin") val sentHin: String,
    @Expose @SerializedName("sent_mean") val sentMean: String,
) : Serializable
