/*
 * Describes one photo: its size, reference string and attribution texts.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models

data class Photo(
    val height: Int,
    val html_attributions: List<String>,
    val photo_reference: String,
    val width: Int
)
