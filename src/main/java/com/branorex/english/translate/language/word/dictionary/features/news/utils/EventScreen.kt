/*
 * Screen and placement labels for analytics. Each constant holds the string to report, which can
 * differ from its name, for example HOME_WOD_NUDGES holds "Home WOD Nudges".
 */
package com.branorex.english.translate.language.word.dictionary.features.news.utils

enum class EventScreen(val eventScreen: String) {
    APP_OPEN("Appopen"),
    WOD_INTERSTITIAL_ADS("WOD Interstitial ads"),
    NEWS_INTERSTITIAL_ADS("News Interstitial ads"),
    HOME_WOD_NUDGES("Home WOD Nudges"),
    PDF_TRANSLATOR_SETTINFS("PDF translator setting"),
    PDF_TRANSLATOR("PDF translator"),
    HOME("Home"),
    Courses("Courses"),
    SHORT_VIDEOS("Short_Videos"),
    LONG_VIDEOS("Long_Videos"),
    SHORT_VIDEO_REWARDED_ADS_NUDGES("Short_video_rewarded_ads_nudges"),
    LONG_VIDEO_REWARDED_ADS_NUDGES("Long_video_rewarded_ads_nudges"),
}
