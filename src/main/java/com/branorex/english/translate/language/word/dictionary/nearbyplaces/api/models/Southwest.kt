package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models

/**
 * The south-west corner of a viewport, in degrees.
 */
data class Southwest(
    val lat: Double,
    val lng: Double
)
