/*
 * Nested ad settings for the lessons screen, grouping day-wise and vocabulary screen settings;
 * each stays null when its JSON key is absent.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models

import com.google.gson.annotations.SerializedName

data class LessonsScreen(
    @SerializedName("DayWiseScreen")
    val dayWiseScreen: DayWiseScreen? = null,
    @SerializedName("VocabularyScreen")
    val vocabularyScreen: VocabularyScreen? = null
)
