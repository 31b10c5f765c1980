/*
 * Top-level search response: the results, a status, and a next-page token.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models

data class NearByPlacesModel(
    val html_attributions: List<Any>,
    val next_page_token: String,
    val results: List<ResultX>,
    val status: String,
)
