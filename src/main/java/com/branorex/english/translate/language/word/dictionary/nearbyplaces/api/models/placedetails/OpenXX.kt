/*
 * Pairs date text, a day number and time text with a truncation flag.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class OpenXX(
    val date: String,
    val day: Int,
    val time: String,
    val truncated: Boolean
)
