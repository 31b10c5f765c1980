/*
 * Holds one on/off flag per game that says whether clicking that game should show an interstitial
 * ad. Gson fills the flags from JSON keys that match the SerializedName strings, and each flag
 * defaults to null.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models

import com.google.gson.annotations.SerializedName

/**
 * Each flag is a nullable Boolean, so it can be true, false or null. Null means the key was
 * missing or null in the JSON, which is not the same as false, so any code that reads a flag must
 * decide how to treat null.
 */
data class GamesScreen(
    @SerializedName("BalloonGameClickInterstitialEnabled")
    val balloonGameClickInterstitialEnabled: Boolean? = null,
    @SerializedName("HangmanGameClickInterstitialEnabled")
    val hangmanGameClickInterstitialEnabled: Boolean? = null,
    @SerializedName("JumbleSentenceGameClickInterstitialEnabled")
    val jumbleSentenceGameClickInterstitialEnabled: Boolean? = null,
    @SerializedName("ScrabbleGameClickInterstitialEnabled")
    val scrabbleGameClickInterstitialEnabled: Boolean? = null,
    @SerializedName("SentenceGameClickInterstitialEnabled")
    val sentenceGameClickInterstitialEnabled: Boolean? = null,
    @SerializedName("SpotErrorGameClickInterstitialEnabled")
    val spotErrorGameClickInterstitialEnabled: Boolean? = null,
    @SerializedName("WordGameClickInterstitialEnabled")
    val wordGameClickInterstitialEnabled: Boolean? = null,
    @SerializedName("WordSearchGameClickInterstitialEnabled")
    val wordSearchGameClickInterstitialEnabled: Boolean? = null,
)
