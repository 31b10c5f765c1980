/*
 * Holds the fields of one watch-ads entry. Every field is nullable, so absent values come through
 * as null. iconImageURL is typed Any, so it accepts any value.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator

data class WatchAds(
    val characters: Int?,
    val cta: String?,
    val description: String?,
    val iconImageURL: Any?,
    val id: Int?,
    val isEnabled: Boolean?,
    val isHighlighted: Boolean?,
    val position: Int?,
    val textSectionA: String?,
    val textSectionB: String?,
    val title: String?
)
