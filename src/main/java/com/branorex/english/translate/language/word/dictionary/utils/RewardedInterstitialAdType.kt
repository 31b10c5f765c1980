/*
 * Kinds of rewarded interstitial ad, with NONE meaning no kind.
 */
package com.branorex.english.translate.language.word.dictionary.utils

enum class RewardedInterstitialAdType {
    REWARDED_AD_FREE_HOURS_AND_QT_CHARACTER,
    REWARDED_AD_FREE_CHARACTER,
    NONE
}
