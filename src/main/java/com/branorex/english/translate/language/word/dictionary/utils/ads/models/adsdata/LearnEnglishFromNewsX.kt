/*
 * Holds two nullable Boolean flags that Gson fills from the snake_case JSON keys named in the
 * annotations.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

/**
 * A field stays null when its key is absent or null in the JSON, so callers must treat null apart
 * from false.
 */
data class LearnEnglishFromNewsX(
    @SerializedName("home_learn_english_from_news_back_interstitial_ad")
    val homeLearnEnglishFromNewsBackInterstitialAd: Boolean? = null,
    @SerializedName("home_learn_english_from_news_click_any_news_interstitial_ad")
    val homeLearnEnglishFromNewsClickAnyNewsInterstitialAd: Boolean? = null
)
