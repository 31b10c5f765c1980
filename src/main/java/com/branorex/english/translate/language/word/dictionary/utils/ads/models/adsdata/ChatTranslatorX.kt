/*
 * Wraps one nullable Boolean, mapped from its JSON key, for the chat translator native ad.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class ChatTranslatorX(
    @SerializedName("home_chat_translator_native_ad")
    val homeChatTranslatorNativeAd: Boolean? = null
)
