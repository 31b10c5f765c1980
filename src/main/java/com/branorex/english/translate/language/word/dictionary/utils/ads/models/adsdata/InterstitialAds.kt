/*
 * Groups interstitial ad settings by app section into one object that Gson maps from JSON, with
 * each JSON section filling its own nested model type.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

/**
 * Each section defaults to a new instance of its model, so a section key missing from the JSON
 * still gives an object whose nested fields can be read. A JSON value of explicit null still
 * leaves that section null.
 */
data class InterstitialAds(
    @SerializedName("chat_translator")
    val chatTranslator: ChatTranslator? = ChatTranslator(),
    @SerializedName("dictionary")
    val dictionary: Dictionary? = Dictionary(),
    @SerializedName("game")
    val game: Game? = Game(),
    @SerializedName("learn_english_from_news")
    val learnEnglishFromNews: LearnEnglishFromNewsX? = LearnEnglishFromNewsX(),
    @SerializedName("learning")
    val learning: Learning? = Learning(),
    @SerializedName("lessons")
    val lessons: Lessons? = Lessons(),
    @SerializedName("pronunciation")
    val pronunciation: Pronunciation? = Pronunciation(),
    @SerializedName("spell_checker")
    val spellChecker: SpellChecker? = SpellChecker(),
    @SerializedName("splash")
    val splash: SplashX? = SplashX(),
    @SerializedName("translator")
    val translator: TranslatorX? = TranslatorX()
)
