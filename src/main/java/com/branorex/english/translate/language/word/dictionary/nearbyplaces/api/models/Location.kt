/*
 * Holds one latitude and longitude pair parsed from the response JSON.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models

data class Location(
    var lat: Double,
    val lng: Double
)
