/*
 * Holds the latitude and longitude of a northeast corner point.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models

data class Northeast(
    val lat: Double,
    val lng: Double
)
