/*
 * Pairs two corner points, northeast and southwest, into one bounding area; neither field can be
 * null.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models

data class Viewport(
    val northeast: Northeast,
    val southwest: Southwest
)
