/*
 * Wraps one nullable Boolean, mapped from its JSON key, for the chat translator back interstitial
 * ad.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class ChatTranslator(
    @SerializedName("home_chat_translator_back_interstitial_ad")
    val homeChatTranslatorBackInterstitialAd: Boolean? = null
)
