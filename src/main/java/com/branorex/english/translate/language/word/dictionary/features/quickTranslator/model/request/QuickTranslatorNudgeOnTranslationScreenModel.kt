/*
 * Holds three optional nudge settings, each defaulting to null; the count to open it is a String.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.request

data class QuickTranslatorNudgeOnTranslationScreenModel(
    val translatorCountToOpenNudge: String? = null,
    val isInterstitialAdEnableOnNudge: Boolean? = null,
    val isQuickTranslatorNudgeEnable: Boolean? = null
)
