/*
 * Records an opening moment that mirrors Close, with date text, a day number and time text.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class Open(
    val date: String,
    val day: Int,
    val time: String
)
