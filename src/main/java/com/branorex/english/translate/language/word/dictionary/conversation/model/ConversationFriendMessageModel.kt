/*
 * Holds one friend-side line of a conversation in two forms, read from the "eng_ans" and "hin_ans"
 * JSON keys.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class ConversationFriendMessageModel(
    @Expose @SerializedName("eng_ans") val engAns: String,
    @Expose @SerializedName("hin_ans") val hinAns: String
) : Serializable
