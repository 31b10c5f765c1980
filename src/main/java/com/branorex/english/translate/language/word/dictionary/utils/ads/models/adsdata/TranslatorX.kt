/*
 * Gson maps two separate JSON keys onto these flags and reads each one independently, so one key
 * can be present while the other is missing. A missing key leaves its flag null.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class TranslatorX(
    @SerializedName("home_translator_back_interstitial_ad")
    val homeTranslatorBackInterstitialAd: Boolean? = null,
    @SerializedName("home_translator_interstitial_ad")
    val homeTranslatorInterstitialAd: Boolean? = null
)
