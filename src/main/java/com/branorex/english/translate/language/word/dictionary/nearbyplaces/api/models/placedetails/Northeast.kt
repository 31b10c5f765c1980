/*
 * Stores one corner coordinate with the same lat/lng shape as Location, but as a separate type.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class Northeast(
    val lat: Double,
    val lng: Double
)
