/*
 * Gson model holding one nullable flag, left null when its JSON key is missing.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class DictionaryX(
    @SerializedName("home_dictionary_native_ad")
    val homeDictionaryNativeAd: Boolean?=null
)
