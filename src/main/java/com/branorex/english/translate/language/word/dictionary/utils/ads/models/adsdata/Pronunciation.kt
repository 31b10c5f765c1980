/*
 * Holds two nullable interstitial-ad flags for the pronunciation screen, read from JSON by key; a
 * missing key leaves null, which differs from false.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class Pronunciation(
    @SerializedName("home_menu_pronunciation_back_interstitial_ad")
    val homeMenuPronunciationBackInterstitialAd: Boolean? = null,
    @SerializedName("home_menu_pronunciation_interstitial_ad")
    val homeMenuPronunciationInterstitialAd: Boolean? = null
)
