/*
 * Holds two nullable banner ad flags for the news learning screen, which Gson maps from their JSON
 * keys. A missing key leaves its flag null.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class LearnEnglishFromNews(
    @SerializedName("home_learn_english_from_news_banner_ad")
    val homeLearnEnglishFromNewsBannerAd: Boolean? = null,
    @SerializedName("home_learn_english_from_news_between_news_banner_ad")
    val homeLearnEnglishFromNewsBetweenNewsBannerAd: Boolean? = null
)
