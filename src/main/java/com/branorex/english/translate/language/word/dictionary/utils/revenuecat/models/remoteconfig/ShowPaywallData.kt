/*
 * Gson model holding two optional paywall flags; any key missing from the JSON stays null.
 */
package com.branorex.english.translate.language.word.dictionary.utils.revenuecat.models.remoteconfig

import com.google.gson.annotations.SerializedName

data class ShowPaywallData(

    @SerializedName("show_always")
    val showAlways: Boolean?=null,


    @SerializedName("show_only_first_time")
    val showOnlyFirstTime: Boolean?=null

)
