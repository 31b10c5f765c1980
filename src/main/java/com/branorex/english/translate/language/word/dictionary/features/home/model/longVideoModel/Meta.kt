/*
 * Holds a required Pagination value, so a Meta cannot be built without one.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel

data class Meta(
    val pagination: Pagination
)
