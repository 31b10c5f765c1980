/*
 * Holds three nullable Boolean flags that Gson parses from the annotated JSON keys.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class LearningX(
    @SerializedName("home_learning_conversation_native_ad")
    val homeLearningConversationNativeAd: Boolean? = null,
    @SerializedName("home_learning_native_ad")
    val homeLearningNativeAd: Boolean? = null,
    @SerializedName("home_learning_word_sentence_native_ad")
    val homeLearningWordSentenceNativeAd: Boolean? = null
)
