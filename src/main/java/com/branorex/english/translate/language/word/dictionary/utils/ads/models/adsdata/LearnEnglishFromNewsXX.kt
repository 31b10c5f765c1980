/*
 * Holds one nullable Boolean flag that Gson reads from the single annotated JSON key, null when
 * absent.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class LearnEnglishFromNewsXX(
    @SerializedName("home_learn_english_from_news_native_ad")
    val homeLearnEnglishFromNewsNativeAd: Boolean? = null
)
