/*
 * Holds one onboarding page: a drawable resource id and its two texts.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.onboarding

data class OnboardingData(
    val icon: Int,
    val heading: String,
    val description: String
)
