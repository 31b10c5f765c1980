/*
 * Pairs one Close value with one Open value as a single period.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class Period(
    val close: Close,
    val open: Open
)
