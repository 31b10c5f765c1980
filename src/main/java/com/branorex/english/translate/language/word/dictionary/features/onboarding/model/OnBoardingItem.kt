/*
 * Holds the drawable resource id, two-part title and description for one onboarding page.
 */
package com.branorex.english.translate.language.word.dictionary.features.onboarding.model

data class OnBoardingItem(
    var image: Int = 0,
    var titleBlackColorText: String? = null,
    var titleBlueColorText: String? = null,
    var description:String? = null
)
