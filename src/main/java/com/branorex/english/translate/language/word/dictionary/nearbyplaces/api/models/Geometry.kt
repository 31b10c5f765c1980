/*
 * Pairs a place's location point with its viewport, as Gson reads them.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models

data class Geometry(
    val location: Location,
    val viewport: Viewport,
)
