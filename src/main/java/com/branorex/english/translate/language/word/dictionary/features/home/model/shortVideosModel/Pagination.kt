/*
 * Holds the same four paging figures as the long-video Pagination, but each may be null.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel

data class Pagination(
    val page: Int?,
    val pageCount: Int?,
    val pageSize: Int?,
    val total: Int?
)
