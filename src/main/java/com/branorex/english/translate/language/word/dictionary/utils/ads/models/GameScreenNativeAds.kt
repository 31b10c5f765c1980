/*
 * Holds native ad unit ids for the game screens, filled by Gson from JSON whose keys match the
 * SerializedName strings. Each id is a nullable string, so a key missing from the JSON leaves its
 * field null.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models

import com.google.gson.annotations.SerializedName

/**
 * The sentence game and word game screens share one id, while the balloon game has separate ids
 * for its play screen and its result screen.
 */
data class GameScreenNativeAds(
    @SerializedName("BalloonResultScreenNativeAdUnitId")
    val balloonResultScreenNativeAdUnitId: String? = null,
    @SerializedName("BalloonScreenNativeAdUnitId")
    val balloonScreenNativeAdUnitId: String? = null,
    @SerializedName("GameScreenNativeAdUnitId")
    val gameScreenNativeAdUnitId: String? = null,
    @SerializedName("JumbleSentenceScreenNativeAdUnitId")
    val jumbleSentenceScreenNativeAdUnitId: String? = null,
    @SerializedName("ScrabbleScreenNativeAdUnitId")
    val scrabbleScreenNativeAdUnitId: String? = null,
    @SerializedName("SentenceGameAndWordGameScreenNativeAdUnitId")
    val sentenceGameAndWordGameScreenNativeAdUnitId: String? = null,
)
