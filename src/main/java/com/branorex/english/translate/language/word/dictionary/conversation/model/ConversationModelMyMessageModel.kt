/*
 * Holds one user-side line of a conversation in two forms, read from the "eng_que" and "hin_que"
 * JSON keys.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class ConversationModelMyMessageModel(
    @Expose @SerializedName("eng_que") val engQue: String,
    @Expose @SerializedName("hin_que") val hinQue: String
) : Serializable
