/*
 * One forward-ad config entry mapped by Gson from the listed JSON keys;
 * DashboardForwardAdsValidation picks an entry by type and decides from isEnable and the nullable
 * frequency.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DBForwardAdsConfigModel (
    @SerializedName("type")
    @Expose
    val type: String,

    @SerializedName("is_enable")
    @Expose
    val isEnable: Boolean,

    @SerializedName("max_count")
    @Expose
    val maxCount: Int?,

    @SerializedName("frequency")
    @Expose
    val frequency: Int?

) : Serializable
