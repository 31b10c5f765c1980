/*
 * Paging state: current page, number of pages, items per page and total item count.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel

data class Pagination(
    val page: Int,
    val pageCount: Int,
    val pageSize: Int,
    val total: Int
)
