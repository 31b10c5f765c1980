/*
 * Carries paging figures for long videos: current page, page count, size and total, all non-null.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel

data class Pagination(
    val page: Int,
    val pageCount: Int,
    val pageSize: Int,
    val total: Int
)
