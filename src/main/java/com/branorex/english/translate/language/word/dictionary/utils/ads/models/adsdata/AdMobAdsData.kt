/*
 * Root of the ad settings JSON, with one section object per ad format.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

/**
 * When Gson parses this, a missing section defaults to an empty instance with all-null fields; an
 * explicit JSON null still gives null.
 */
data class AdMobAdsData(
    @SerializedName("app_open_ads")
    val appOpenAds: AppOpenAds? = AppOpenAds(),
    @SerializedName("banner_ads")
    val bannerAds: BannerAds? = BannerAds(),
    @SerializedName("interstitial_ads")
    val interstitialAds: InterstitialAds? = InterstitialAds(),
    @SerializedName("native_ads")
    val nativeAds: NativeAds? = NativeAds(),
    @SerializedName("rewarded_ads")
    val rewardedAds: RewardedAds? = RewardedAds()
)
