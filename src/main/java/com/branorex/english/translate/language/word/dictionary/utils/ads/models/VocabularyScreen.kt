/*
 * Gson model for the VocabularyOnBackPressInterstitialEnabled flag; a missing key leaves the
 * property null rather than false.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models

import com.google.gson.annotations.SerializedName

data class VocabularyScreen(
    @SerializedName("VocabularyOnBackPressInterstitialEnabled")
    val vocabularyOnBackPressInterstitialEnabled: Boolean? = null
)
