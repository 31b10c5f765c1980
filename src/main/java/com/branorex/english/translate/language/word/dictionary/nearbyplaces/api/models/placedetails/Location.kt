/*
 * Stores one coordinate as latitude and longitude doubles.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class Location(
    val lat: Double,
    val lng: Double
)
