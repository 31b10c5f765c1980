/*
 * Holds the app-open ad switch; null means the JSON gave no value.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class AppOpenAds(
    @SerializedName("show_app_open_ads")
    val showAppOpenAds: Boolean? = null
)
