/*
 * Groups the conversations of one level, named by the "level" string, with the conversation list
 * read from the "data" key.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

@Keep
data class ConversationResponseDataModel(
    @Expose @SerializedName("level") val level: String,
    @Expose @SerializedName("data") val data: ArrayList<ConversationMessageDataModel>
) : Serializable
