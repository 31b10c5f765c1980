/*
 * Wraps the pagination details, which may themselves be null.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel

data class Meta(
    val pagination: Pagination?
)
