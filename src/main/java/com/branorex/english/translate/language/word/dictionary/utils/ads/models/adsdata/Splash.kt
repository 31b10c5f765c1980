/*
 * Gson fills this single nullable flag from the JSON key splash_banner_ad, leaving null when
 * absent.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class Splash(
    @SerializedName("splash_banner_ad")
    val splashBannerAd: Boolean? = null
)
