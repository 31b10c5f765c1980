/*
 * Gson reads this flag from splash_interstitial_ad; a missing or JSON-null key leaves it null.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class SplashX(
    @SerializedName("splash_interstitial_ad")
    val splashInterstitialAd: Boolean? = null
)
