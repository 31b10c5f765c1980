/*
 * Holds the "response_data" array of a scrabble jumble reply, read as a list of word groups.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.scrabbleJumbleGame

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every class nested under this one is Serializable, as is ArrayList, so the whole reply can be
 * written with Java serialization.
 */
@Keep
data class ScrabbleJumbleGameDataModel(

    @Expose
    @SerializedName("response_data")
    val responseData: ArrayList<ScrabbleJumbleGameResponseDataModel>,

    ) : Serializable
