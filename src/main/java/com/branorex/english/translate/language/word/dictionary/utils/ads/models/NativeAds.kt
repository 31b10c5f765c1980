/*
 * Maps a JSON object of per-screen native ad unit IDs onto properties through Gson, each bound to
 * the exact key in its SerializedName annotation.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable with a null default, so a missing key leaves its property null; the
 * game screen entry alone is a nested object, not a string.
 */
data class NativeAds(

    @SerializedName("ConversationScreenNativeAdUnitId")
    val conversationScreenNativeAdUnitId: String? = null,

    @SerializedName("DayWiseScreenNativeAdUnitId")
    val dayWiseScreenNativeAdUnitId: String? = null,

    @SerializedName("GameScreenNativeAds")
    val gameScreenNativeAds: GameScreenNativeAds? = null,

    @SerializedName("LearnChapterScreenNativeAdUnitId")
    val learnChapterScreenNativeAdUnitId: String? = null,

    @SerializedName("LearnEnglishFromNewsScreenNativeAdUnitId")
    val learnEnglishFromNewsScreenNativeAdUnitId: String? = null,

    @SerializedName("LearnLessonScreenNativeAdUnitId")
    val learnLessonScreenNativeAdUnitId: String? = null,

    @SerializedName("SettingsScreenNativeAdUnitId")
    val settingsScreenNativeAdUnitId: String? = null,

    @SerializedName("VocabularyScreenNativeAdUnitId")
    val vocabularyScreenNativeAdUnitId: String? = null
)
