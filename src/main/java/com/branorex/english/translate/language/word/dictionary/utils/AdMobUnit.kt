/*
 * Gson-mapped holder for six ad unit IDs, read from snake_case JSON keys through SerializedName.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string when its key is absent, but is nullable, so an explicit
 * JSON null still arrives as null.
 */
data class AdMobUnit(
    @SerializedName("rewarded_ad_unit")
    val rewardedAd: String? = "",
    @SerializedName("rewarded_interstitial_ad_unit")
    val rewardedInterstitialAd: String? = "",
    @SerializedName("interstitial_ad_unit")
    val interstitialAd: String? = "",
    @SerializedName("ad_open_ad_unit")
    val adOpenAdUnit: String? = "",
    @SerializedName("native_ad_unit")
    val adNativeAdUnit: String? = "",
    @SerializedName("dashboard_banner_ad_unit")
    val adDashboardBannerAdUnit: String? = "",
)
