/*
 * Gson fills this flag from home_translator_banner_ad, so it can be true, false or null.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class Translator(
    @SerializedName("home_translator_banner_ad")
    val homeTranslatorBannerAd: Boolean? = null
)
