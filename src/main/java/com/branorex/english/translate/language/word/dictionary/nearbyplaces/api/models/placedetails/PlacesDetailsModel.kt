/*
 * Top-level wrapper holding one Result, a status string and untyped attribution entries.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class PlacesDetailsModel(
    val html_attributions: List<Any>,
    val result: Result,
    val status: String
)
