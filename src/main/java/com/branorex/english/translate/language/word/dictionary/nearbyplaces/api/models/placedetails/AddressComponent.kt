/*
 * Holds one part of an address in long and short forms, plus its list of type tags.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

data class AddressComponent(
    val long_name: String,
    val short_name: String,
    val types: List<String>
)
