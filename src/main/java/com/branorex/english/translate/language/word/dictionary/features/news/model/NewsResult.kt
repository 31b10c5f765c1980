package com.branorex.english.translate.language.word.dictionary.features.news.model

/**
 * One news item as the feed sends it (pubDate "yyyy-MM-dd hh:mm:ss"). translateToHindiText and
 * showAndHideTranslateText are not in the feed: they hold the screen's translation state.
 */
data class NewsResult(
    val title: String?,
    val link: String?,
    val description: String?,
    val content: String?,
    val pubDate: String?,
    val image_url: String?,
    val source_id: String?,
    var translateToHindiText: String? = null,
    var showAndHideTranslateText: Boolean = false
)
