/*
 * Holds one optional on/off flag for interstitial ads per game screen, filled by Gson from the
 * JSON keys named in each @SerializedName. Two keys cover the start-exam and finish-exam steps of
 * the sentence and word games rather than a whole game.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its flag null rather than
 * false. Reading code must therefore tell null apart from false.
 */
data class Game(
    @SerializedName("home_game_balloon_game_interstitial_ad")
    val homeGameBalloonGameInterstitialAd: Boolean? = null,
    @SerializedName("home_game_hangman_game_interstitial_ad")
    val homeGameHangmanGameInterstitialAd: Boolean? = null,
    @SerializedName("home_game_jumble_game_interstitial_ad")
    val homeGameJumbleGameInterstitialAd: Boolean? = null,
    @SerializedName("home_game_scrabble_game_interstitial_ad")
    val homeGameScrabbleGameInterstitialAd: Boolean? = null,
    @SerializedName("home_game_sentence_game_interstitial_ad")
    val homeGameSentenceGameInterstitialAd: Boolean? = null,
    @SerializedName("home_game_sentence_game_start_exam_finish_exam_interstitial_ad")
    val homeGameSentenceGameStartExamFinishExamInterstitialAd: Boolean? = null,
    @SerializedName("home_game_spot_error_game_interstitial_ad")
    val homeGameSpotErrorGameInterstitialAd: Boolean? = null,
    @SerializedName("home_game_word_game_interstitial_ad")
    val homeGameWordGameInterstitialAd: Boolean? = null,
    @SerializedName("home_game_word_game_start_exam_finish_exam_interstitial_ad")
    val homeGameWordGameStartExamFinishExamInterstitialAd: Boolean? = null,
    @SerializedName("home_game_word_search_game_interstitial_ad")
    val homeGameWordSearchGameInterstitialAd: Boolean? = null
)
