/*
 * Holds one saved entry that pairs English and Hindi word and sentence text with their meanings,
 * mapped to JSON by Gson and Java-serializable.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys for both meanings are lowercase, unlike their property names.
 */
data class SaveDataModel(
    @SerializedName("wordEng")
    @Expose
    var wordEng: String="",
    @SerializedName("wordHin")
    @Expose
    var wordHin: String="",
    @SerializedName("wordmeaning")
    @Expose
    var wordMeaning: String="",
    @SerializedName("sentencemeaning")
    @Expose
    var sentenceMeaning: String="",
    @SerializedName("sentEng")
    @Expose
    var sentEng: String="",
    @SerializedName("sentHin")
    @Expose
    var sentHin: String="",
): Serializable
