/*
 * Holds two code strings for one location, a compound form and a global form.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class PlusCode(
    val compound_code: String,
    val global_code: String
)
