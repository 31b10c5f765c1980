/*
 * Holds the interstitial-ad settings that Gson reads from JSON: four flags for interstitials on
 * back press, plus six nested objects with settings for each screen.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models

import com.google.gson.annotations.SerializedName

data class InterstitialAds(
    @SerializedName("ArticlesOnBackPressInterstitialEnabled")
    val articlesOnBackPressInterstitialEnabled: Boolean? = null,
    @SerializedName("DictionaryScreen")
    val dictionaryScreen: DictionaryScreen? = null,
    @SerializedName("GamesScreen")
    val gamesScreen: GamesScreen? = null,
    @SerializedName("HomeScreen")
    val homeScreen: HomeScreen? = null,
    @SerializedName("LearnEnglishFromNewsOnBackPressInterstitialEnabled")
    val learnEnglishFromNewsOnBackPressInterstitialEnabled: Boolean? = null,
    @SerializedName("LearningScreen")
    val learningScreen: LearningScreen? = null,
    @SerializedName("LessonsScreen")
    val lessonsScreen: LessonsScreen? = null,
    @SerializedName("PronunciationScreen")
    val pronunciationScreen: PronunciationScreen? = null,
    @SerializedName("SpellCheckerOnBackPressInterstitialEnabled")
    val spellCheckerOnBackPressInterstitialEnabled: Boolean? = null,
    @SerializedName("TranslatorOnBackPressInterstitialEnabled")
    val translatorOnBackPressInterstitialEnabled: Boolean? = null
)
