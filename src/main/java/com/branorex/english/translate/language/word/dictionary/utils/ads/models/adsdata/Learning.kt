/*
 * Holds three nullable Boolean flags, each bound by @SerializedName to a JSON key, so renaming a
 * Kotlin property never changes what parsing reads.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so the class can be built with no arguments, and a key missing from
 * the JSON leaves its field null.
 */
data class Learning(
    @SerializedName("home_learning_conversation_click_on_any_interstitial_ad")
    val homeLearningConversationClickOnAnyInterstitialAd: Boolean? = null,
    @SerializedName("home_learning_conversation_interstitial_ad")
    val homeLearningConversationInterstitialAd: Boolean? = null,
    @SerializedName("home_learning_word_sentence_back_interstitial_ad")
    val homeLearningWordSentenceBackInterstitialAd: Boolean? = null
)
