/*
 * Gson model for one JSON flag, OnBackPressInterstitialEnabled, which stays null whenever that key
 * is absent.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models

import com.google.gson.annotations.SerializedName

data class PronunciationScreen(
    @SerializedName("OnBackPressInterstitialEnabled")
    val onBackPressInterstitialEnabled: Boolean? = null
)
