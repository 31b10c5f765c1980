/*
 * Wraps one optional flag that Gson reads from a single snake_case JSON key, left null when that
 * key is absent.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

data class LessonsXX(
    @SerializedName("home_lessons_vocabulary_back_rewarded_ad")
    val homeLessonsVocabularyBackRewardedAd: Boolean? = null
)
