/*
 * Holds one nullable on/off flag per feature. Gson reads each flag from the PascalCase JSON key
 * named in its SerializedName annotation.
 */
package com.branorex.english.translate.language.word.dictionary.utils.homemenu

import com.google.gson.annotations.SerializedName

/**
 * Each flag defaults to null, so an absent key stays apart from an explicit false, and any reader
 * must choose what null means for that feature.
 */
data class HomeDashboardMenuItemsData(
    @SerializedName("ChatTranslatorEnabled") val chatTranslatorEnabled: Boolean? = null,
    @SerializedName("ImageTranslateEnabled") val imageTranslateEnabled: Boolean? = null,
    @SerializedName("LanguageGamesEnabled") val languageGamesEnabled: Boolean? = null,
    @SerializedName("LearningEnabled") val learningEnabled: Boolean? = null,
    @SerializedName("LessonsEnabled") val lessonsEnabled: Boolean? = null,
    @SerializedName("VoiceTranslatorEnabled") val voiceTranslatorEnabled: Boolean? = null,
    @SerializedName("DictionaryEnabled") val dictionaryEnabled: Boolean? = null,
)
