/*
 * Holds one nullable spell-checker back-interstitial flag read from JSON; an absent key leaves
 * null.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class SpellChecker(
    @SerializedName("home_menu_spell_checker_back_interstitial_ad")
    val homeMenuSpellCheckerBackInterstitialAd: Boolean? = null
)
