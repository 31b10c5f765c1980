package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models

/**
 * One place of a text search. distance is not in the answer: the screen sets it (km, as text).
 */
data class ResultX(
    val formatted_address: String,
    val geometry: Geometry,
    val name: String,
    val place_id: String,
    var distance: String? = null
)
