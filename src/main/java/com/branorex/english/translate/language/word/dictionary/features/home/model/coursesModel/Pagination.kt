/*
 * Holds the current page, page count, page size and total, all nullable integers.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel

data class Pagination(
    val page: Int?,
    val pageCount: Int?,
    val pageSize: Int?,
    val total: Int?
)
