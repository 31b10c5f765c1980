/*
 * Wraps one nullable Boolean, mapped from its JSON key, for the chat translator extend-premium
 * rewarded ad.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class ChatTranslatorXX(
    @SerializedName("home_chat_translator_extend_premium_rewarded_ad")
    val homeChatTranslatorExtendPremiumRewardedAd: Boolean? = null
)
