/*
 * Gson fills this flag from home_translator_native_ad, so callers must handle null as well as true
 * and false.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class TranslatorXX(
    @SerializedName("home_translator_native_ad")
    val homeTranslatorNativeAd: Boolean? = null
)
