/*
 * Describes one word-of-day entry. Gson fills the text fields from the capitalized JSON keys named
 * in each @SerializedName. Room stores the same object as a row of table WODDATA.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.modal

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The date string is the primary key, so entries with equal dates share one row key. isViewed,
 * isSaved and categoryType carry no JSON mapping and start as false, false and 0; they record
 * local state. Serializable lets an entry be passed whole between screens.
 */
@Keep
@Entity(tableName = "WODDATA")
data class Attributes(
    @SerializedName("Antonyms")
    val antonyms: String,
    @SerializedName("Category")
    val category: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("Date")
    @PrimaryKey
    val date: String,
    @SerializedName("English_Usage")
    val englishUsage: String,
    @SerializedName("English_Word")
    val englishWord: String,
    @SerializedName("Hindi_Usage")
    val hindiUsage: String,
    @SerializedName("Hindi_Word")
    val hindiWord: String,
    @SerializedName("publishedAt")
    val publishedAt: String,
    @SerializedName("Synonyms")
    val synonyms: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("Word_Details")
    val wordDetails: String,
    var isViewed : Boolean = false,
    var isSaved : Boolean = false,
    var categoryType : Int = 0
) : Serializable
