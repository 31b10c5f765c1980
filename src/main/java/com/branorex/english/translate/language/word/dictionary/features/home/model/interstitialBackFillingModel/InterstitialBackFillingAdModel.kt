/*
 * Holds three nullable lists of strings, one for each ad kind. Each defaults to an empty list, but
 * an explicit null is still accepted.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.interstitialBackFillingModel

data class InterstitialBackFillingAdModel(
    val interstitialAdBackFilling: List<String>? = emptyList(),
    val rewardedAdBackFilling: List<String>? = emptyList(),
    val rewardedInterstitialAdBackFilling: List<String>? = emptyList()
)
