/*
 * Has the same shape as Close but without a date, keeping only the day number and time text.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class CloseX(
    val day: Int,
    val time: String
)
