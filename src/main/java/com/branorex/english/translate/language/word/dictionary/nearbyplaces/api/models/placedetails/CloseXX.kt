/*
 * Stores a closing moment with date, day and time, plus a flag marking it as truncated.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class CloseXX(
    val date: String,
    val day: Int,
    val time: String,
    val truncated: Boolean
)
