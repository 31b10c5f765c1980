/*
 * Wraps one nullable Boolean mapped by Gson from its snake_case JSON key; a missing key leaves it
 * null.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class EducationalInstitute(
    @SerializedName("home_educational_institute_pop_up_watch_video_rewarded_ad")
    val homeEducationalInstitutePopUpWatchVideoRewardedAd: Boolean?=null
)
