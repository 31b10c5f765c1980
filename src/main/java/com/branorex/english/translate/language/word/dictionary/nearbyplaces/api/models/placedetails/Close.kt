/*
 * Records a closing moment as date text, a day number and time text.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class Close(
    val date: String,
    val day: Int,
    val time: String
)
