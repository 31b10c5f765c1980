package com.branorex.english.translate.language.word.dictionary.features.news.model

/**
 * One page of the news feed; nextPage is sent back as the page of the next request.
 */
data class NewsListModel(
    val results: List<NewsResult>?,
    val nextPage: String?
)
