/*
 * Holds one dictionary entry that Gson reads from JSON, with a list of definitions under
 * "definition" and single strings for the example, antonym, translation and pronunciation. @Keep
 * stops shrinking from renaming the fields Gson maps by reflection. The mutable expanded flag has
 * no JSON annotation and starts false.
 */
package com.branorex.english.translate.language.word.dictionary.translator.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class DictionaryWords(
    @SerializedName("word")
    @Expose
    val word: String,
    @SerializedName("definition")
    @Expose
    val listOfDefinitions: List<String>,
    @SerializedName("example")
    @Expose
    val example: String,
    @SerializedName("antonym")
    @Expose
    val antonym: String,
    @SerializedName("translate")
    @Expose
    val wordTranslate: String,
    @SerializedName("pronounce")
    @Expose
    val pronounce: String,
    var expanded: Boolean = false
)
