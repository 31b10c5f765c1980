/*
 * Holds four optional true/false flags that Gson reads from a JSON object, each bound to its
 * snake_case key by @SerializedName rather than by the property name.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key absent from the JSON leaves its flag null, not false.
 */
data class Lessons(
    @SerializedName("home_lessons_day_wise_click_any_day_interstitial_ad")
    val homeLessonsDayWiseClickAnyDayInterstitialAd: Boolean? = null,
    @SerializedName("home_lessons_day_wise_click_any_day_learn_lesson_back_interstitial_ad")
    val homeLessonsDayWiseClickAnyDayLearnLessonBackInterstitialAd: Boolean? = null,
    @SerializedName("home_lessons_vocabulary_click_on_any_vocabulary_back_interstitial_ad")
    val homeLessonsVocabularyClickOnAnyVocabularyBackInterstitialAd: Boolean? = null,
    @SerializedName("home_lessons_vocabulary_back_interstitial_ad")
    val homeLessonsVocabularyBackInterstitialAd: Boolean? = null
)
