/*
 * Nested ad settings for the learning screen, with only conversation-screen settings under the
 * "ConversationScreen" key.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models

import com.google.gson.annotations.SerializedName

data class LearningScreen(
    @SerializedName("ConversationScreen")
    val conversationScreen: ConversationScreen? = null
)
