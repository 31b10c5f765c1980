/*
 * Holds the descriptive fields of one course. Every field is nullable, so any value may be absent
 * and callers must handle null.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel

/**
 * Fields typed Any? have no fixed type and must be checked or cast before use. Only category has a
 * default (null), so it alone may be left out when constructing.
 */
data class Attributes(
    val audience: String?,
    val category: String? = null,
    val courseURL: String?,
    val createdAt: String?,
    val description: String?,
    val duration: String?,
    val isPaid: Boolean?,
    val lecture: Any?,
    val numberOfVideos: Any?,
    val partner: Any?,
    val priceOfCourse: Any?,
    val publishedAt: String?,
    val rating: String?,
    val title: String?,
    val tutor: String?,
    val updatedAt: String?,
    val isVisibleOnHomepage: Boolean?,
    val position: String?,
    val bannerImageURL: String?
)
