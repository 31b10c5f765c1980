/*
 * Holds one titled conversation: an id, a friend name and two separate lists, with user lines from
 * "myMessage" and friend lines from "friendMessage". Nothing here links an entry in one list to an
 * entry in the other.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

@Keep
data class ConversationMessageDataModel(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("friend_name") val friendName: String,
    @Expose @SerializedName("myMessage") val myMessage: ArrayList<ConversationModelMyMessageModel>,
    @Expose @SerializedName("friendMessage") val friendMessage: ArrayList<ConversationFriendMessageModel>
) : Serializable
