/*
 * Pairs one course's numeric id with its attributes; both may be null.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel

data class CourseData(
    val attributes: Attributes?,
    val id: Int?
)
