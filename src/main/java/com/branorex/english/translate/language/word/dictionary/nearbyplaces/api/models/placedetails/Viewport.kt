package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

/**
 * The area shown for a place.
 */
data class Viewport(
    val northeast: Northeast,
    val southwest: Southwest
)
