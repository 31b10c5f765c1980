/*
 * One word item: an id, a Hindi word and sentence with their English counterparts, and an integer
 * level, each mapped from a snake_case JSON key.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.scrabbleJumbleGame

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class ScrabbleJumbleGameQuestionDataModel(
    @SerializedName("id")
    @Expose
    val id: Int,

    @SerializedName("hindi_word")
    @Expose
    val hindiWord: String,

    @SerializedName("eng_word")
    @Expose
    val englishWord: String,

    @SerializedName("hindi_sent")
    @Expose
    val hindiSent: String,

    @SerializedName("eng_sent")
    @Expose
    val englishSent: String,

    @SerializedName("level")
    @Expose
    val level: Int,

    ) : Serializable
