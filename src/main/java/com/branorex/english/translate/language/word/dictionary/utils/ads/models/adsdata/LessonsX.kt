/*
 * Maps one JSON object to three optional flags plus a nested Vocabulary object, which Gson fills
 * through the same key-to-property mapping.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

/**
 * Any missing key or nested object stays null.
 */
data class LessonsX(
    @SerializedName("home_lessons_day_wise_click_any_day_learn_lesson_native_ad")
    val homeLessonsDayWiseClickAnyDayLearnLessonNativeAd: Boolean? = null,
    @SerializedName("home_lessons_day_wise_native_ad")
    val homeLessonsDayWiseNativeAd: Boolean? = null,
    @SerializedName("home_lessons_native_ad")
    val homeLessonsNativeAd: Boolean? = null,
    @SerializedName("vocabulary")
    val vocabulary: Vocabulary? = null
)
