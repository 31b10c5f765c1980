/*
 * Same close-and-open pairing as Period, but built from CloseX and OpenX.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class PeriodX(
    val close: CloseX,
    val open: OpenX
)
