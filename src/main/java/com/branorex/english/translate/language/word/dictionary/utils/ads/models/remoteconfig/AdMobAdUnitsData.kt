/*
 * Holds ad unit identifiers: one per ad format, plus separate splash variants for banner and
 * interstitial ads. Gson fills each one from the snake_case JSON key named in its SerializedName
 * annotation.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing JSON key leaves that unit null and each caller
 * must handle null.
 */
data class AdMobAdUnitsData(
    @SerializedName("app_open_ad_unit") val appOpenAdUnit: String? = null,
    @SerializedName("banner_ad_unit") val bannerAdUnit: String? = null,
    @SerializedName("banner_ad_unit_splash") val bannerAdUnitSplash: String? = null,
    @SerializedName("interstitial_ad_unit") val interstitialAdUnit: String? = null,
    @SerializedName("interstitial_ad_unit_splash") val interstitialAdUnitSplash: String? = null,
    @SerializedName("native_ad_unit") val nativeAdUnit: String? = null,
    @SerializedName("rewarded_ad_unit") val rewardedAdUnit: String? = null

)
