package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails

/**
 * The place of a details request. Phone number and website may be missing.
 */
data class Result(
    val formatted_address: String,
    val formatted_phone_number: String?,
    val geometry: Geometry,
    val name: String,
    val website: String?
)
