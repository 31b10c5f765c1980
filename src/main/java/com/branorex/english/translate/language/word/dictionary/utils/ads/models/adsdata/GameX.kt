/*
 * Holds six nullable on/off flags for native ad slots on the game home screens, read from JSON by
 * Gson through the SerializedName keys.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to null, so a key missing from the JSON leaves its flag null rather than
 * false.
 */
data class GameX(
    @SerializedName("home_game_balloon_game_native_ad")
    val homeGameBalloonGameNativeAd: Boolean? = null,
    @SerializedName("home_game_jumble_game_native_ad")
    val homeGameJumbleGameNativeAd: Boolean? = null,
    @SerializedName("home_game_native_ad")
    val homeGameNativeAd: Boolean? = null,
    @SerializedName("home_game_scrabble_game_native_ad")
    val homeGameScrabbleGameNativeAd: Boolean? = null,
    @SerializedName("home_game_spot_error_game_native_ad")
    val homeGameSpotErrorGameNativeAd: Boolean? = null,
    @SerializedName("home_game_word_game_native_ad")
    val homeGameWordGameNativeAd: Boolean? = null
)
