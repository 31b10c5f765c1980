/*
 * Analytics action labels: each constant holds the string to report for that action. The text
 * mixes spaces, underscores and capitals, so match by constant, not by text.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.utils

enum class EventAction(val eventAction: String) {
    ADS_VIEWED("ads viewed"),
    VIEWED("viewed"),
    APPEARED("appeared"),
    CLICKED("clicked"),
    CLOSED("closed"),
    ENABLED("enabled"),
    DISABLED("disabled"),
    NOTIFICATION_CREATED("notification_created"),
    NOTIFICATION_CLICKED("notification clicked"),
    SEE_ALL_CLICKED("See all Clicked"),
    SWIPED("Swiped"),
    LOAD_MORE("load_more"),
}
