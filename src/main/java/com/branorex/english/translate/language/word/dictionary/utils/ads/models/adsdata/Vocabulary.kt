/*
 * Gson fills three independent nullable flags, each from the JSON key in its annotation, so any of
 * them may be null.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings fix the JSON keys, so properties can be renamed freely but those
 * strings cannot.
 */
data class Vocabulary(
    @SerializedName("home_vocabulary_click_on_any_vocabulary_again_click_on_any_vocabulary_native_ad")
    val homeVocabularyClickOnAnyVocabularyAgainClickOnAnyVocabularyNativeAd: Boolean? = null,
    @SerializedName("home_vocabulary_click_on_any_vocabulary_native_ad")
    val homeVocabularyClickOnAnyVocabularyNativeAd: Boolean? = null,
    @SerializedName("home_vocabulary_native_ad")
    val homeVocabularyNativeAd: Boolean? = null
)
