/*
 * Holds native-ad settings read from JSON through Gson key names: one nested object per screen,
 * plus three Boolean flags.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson starts from; a
 * missing key keeps its default, but an explicit JSON null still gives null.
 */
data class NativeAds(
    @SerializedName("chat_translator")
    val chatTranslator: ChatTranslatorX? = ChatTranslatorX(),
    @SerializedName("dictionary")
    val dictionary: DictionaryX? = DictionaryX(),
    @SerializedName("game")
    val game: GameX? = GameX(),
    @SerializedName("learn_english_from_news")
    val learnEnglishFromNews: LearnEnglishFromNewsXX? = LearnEnglishFromNewsXX(),
    @SerializedName("learning")
    val learning: LearningX? = LearningX(),
    @SerializedName("lessons")
    val lessons: LessonsX? = LessonsX(),
    @SerializedName("open_app_home_native_ad")
    val openAppHomeNativeAd: Boolean? = false,
    @SerializedName("onboard_native_ad")
    val onboardNativeAd: Boolean? = false,
    @SerializedName("onboard_lang_native_ad")
    val onboardLangNativeAd: Boolean? = false,
    @SerializedName("translator")
    val translator: TranslatorXX? = TranslatorXX()
)
