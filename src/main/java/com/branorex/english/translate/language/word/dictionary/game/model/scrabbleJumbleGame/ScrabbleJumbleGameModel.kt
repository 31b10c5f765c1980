/*
 * Top level of a scrabble jumble reply, with the same keys as the question bank reply; here "data"
 * leads to word groups sorted by level.
 */
package com.branorex.english.translate.language.word.dictionary.game.model.scrabbleJumbleGame

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The field is named isSuccess but takes the "response_code" value, which Gson parses as a
 * Boolean.
 */
@Keep
data class ScrabbleJumbleGameModel(

    @SerializedName("response_code")
    @Expose
    val isSuccess: Boolean,

    @SerializedName("response_message")
    @Expose
    val responseMessage: String,

    @SerializedName("data")
    @Expose
    val data: ScrabbleJumbleGameDataModel,

    ) : Serializable
