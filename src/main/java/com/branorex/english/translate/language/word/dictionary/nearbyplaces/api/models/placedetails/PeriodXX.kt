/*
 * Pairs CloseXX with OpenXX, whose open side adds date and truncation fields.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class PeriodXX(
    val close: CloseXX,
    val open: OpenXX
)
