/*
 * Holds an opening moment as a day number paired with a time string.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class OpenX(
    val day: Int,
    val time: String
)
