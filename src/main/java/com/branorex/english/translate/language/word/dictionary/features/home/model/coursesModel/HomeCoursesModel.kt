/*
 * Top-level wrapper that pairs a list of courses with paging metadata.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel

/**
 * data defaults to an empty list only when omitted; it can still be null if passed explicitly.
 */
data class HomeCoursesModel(
    val data: List<CourseData>? = listOf(),
    val meta: Meta?
)
