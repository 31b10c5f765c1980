/*
 * Gson model for per-screen banner ad unit ids, matched to JSON by the SerializedName keys; a
 * missing key leaves its id null.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models

import com.google.gson.annotations.SerializedName

data class BannerAds(@SerializedName("HomeScreenBannerAdUnitId") val homeScreenBannerAdUnitId: String? = null,
                     @SerializedName("TranslatorScreenBannerAdUnitId") val translatorScreenBannerAdUnitId: String? = null,
)
