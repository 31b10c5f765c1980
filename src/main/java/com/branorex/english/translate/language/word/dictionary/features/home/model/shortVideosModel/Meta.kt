/*
 * Wraps this package's Pagination, which may be null when absent.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel

data class Meta(
    val pagination: Pagination?
)
