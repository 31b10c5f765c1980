/*
 * Six ad request kinds: rewarded, interstitial and rewarded interstitial, each with or without
 * back filling.
 */
package com.branorex.english.translate.language.word.dictionary.utils

enum class AdMobBackFillingType {
    REWARDED_AD_WITH_BACK_FILLING,
    INTERSTITIAL_AD_WITH_BACK_FILLING,
    REWARDED_INTERSTITIAL_AD_WITH_BACK_FILLING,
    INTERSTITIAL_AD,
    REWARDED_INTERSTITIAL_AD,
    REWARDED_AD,
}
