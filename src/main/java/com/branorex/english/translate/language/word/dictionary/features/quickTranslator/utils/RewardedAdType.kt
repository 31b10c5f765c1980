/*
 * Names the three load states of a rewarded ad, each paired with a lowercase string in type.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils

enum class RewardedAdType(val type: String) {
    AD_LOADING("ad_loading"),
    AD_LOADED("ad_loaded"),
    AD_FAILED("ad_failed");
}
