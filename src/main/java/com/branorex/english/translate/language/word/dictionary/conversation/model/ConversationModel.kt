/*
 * Forms the top of the conversation response: a flag, a message, and nested data that leads down
 * through level groups to single message lines.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The Kotlin name differs from the JSON key: isSuccess is read as a Boolean from "response_code".
 */
@Keep
data class ConversationModel(
    @Expose @SerializedName("response_code") val isSuccess: Boolean,
    @Expose @SerializedName("response_message") val responseMessage: String,
    @Expose @SerializedName("data") val data: ConversationDataModel
) : Serializable
