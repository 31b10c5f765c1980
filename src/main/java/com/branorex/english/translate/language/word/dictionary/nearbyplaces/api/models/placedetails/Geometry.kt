/*
 * Groups a place's point location with its viewport bounds.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class Geometry(
    val location: Location,
    val viewport: Viewport
)
