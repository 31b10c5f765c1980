/*
 * Holds a single flag for whether the place is open now.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models

data class OpeningHours(
    val open_now: Boolean
)
