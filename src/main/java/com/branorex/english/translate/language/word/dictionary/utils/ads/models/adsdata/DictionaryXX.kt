/*
 * Single nullable Boolean that Gson reads from the JSON key in its SerializedName annotation.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class DictionaryXX(
    @SerializedName("home_dictionary_offline_rewarded_ad")
    val homeDictionaryOfflineRewardedAd: Boolean?=null
)
