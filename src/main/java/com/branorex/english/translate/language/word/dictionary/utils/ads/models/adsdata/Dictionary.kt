/*
 * Holds three Boolean flags that Gson fills from the snake_case JSON keys given in each
 * SerializedName annotation.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay null rather than false.
 */
data class Dictionary(
    @SerializedName("home_dictionary_back_interstitial_ad")
    val homeDictionaryBackInterstitialAd: Boolean?=null,
    @SerializedName("home_dictionary_click_interstitial_ad")
    val homeDictionaryClickInterstitialAd: Boolean?=null,
    @SerializedName("home_dictionary_online_interstitial_ad")
    val homeDictionaryOnlineInterstitialAd: Boolean?=null
)
