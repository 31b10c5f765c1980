/*
 * Wraps the "response_data" JSON array, which holds the list of level groups inside a conversation
 * response.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Kept from code shrinking so that Gson can still match the field by reflection.
 */
@Keep
data class ConversationDataModel(
    @Expose @SerializedName("response_data") val responseData: ArrayList<ConversationResponseDataModel>
) : Serializable
