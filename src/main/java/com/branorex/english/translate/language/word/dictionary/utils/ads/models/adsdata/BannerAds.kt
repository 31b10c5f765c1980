/*
 * Banner ad settings: a home banner position string, on/off flags for two home banners, and nested
 * groups for news, splash and translator screens.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

/**
 * Unlike the root sections, these nested groups default to null when absent.
 */
data class BannerAds(
    @SerializedName("home_screen_banner_position")
    val homeScreenBannerPosition: String? = null,
    @SerializedName("learn_english_from_news")
    val learnEnglishFromNews: LearnEnglishFromNews? = null,
    @SerializedName("open_app_home_banner_ad")
    val openAppHomeBannerAd: Boolean? = null,
    @SerializedName("home_chat_translator_banner_ad")
    val homeChatTranslatorBannerAd: Boolean? = null,
    @SerializedName("splash")
    val splash: Splash? = null,
    @SerializedName("translator")
    val translator: Translator? = null
)
