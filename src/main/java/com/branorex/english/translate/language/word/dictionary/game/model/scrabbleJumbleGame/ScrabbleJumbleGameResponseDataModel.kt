/*
 * A group of word items under one shared level, which this class types as a String while each
 * item's own "level" is an Int.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.scrabbleJumbleGame

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * A reply shaped {"level":"1","data":[...]} gives level "1" and a list with one entry per array
 * element.
 */
@Keep
data class ScrabbleJumbleGameResponseDataModel(
    @SerializedName("level")
    @Expose
    val level: String,

    @SerializedName("data")
    @Expose
    val data: ArrayList<ScrabbleJumbleGameQuestionDataModel>,

    ) : Serializable
