/*
 * Each constant carries the snake_case event name that EventsHelper sends to Firebase Analytics.
 * The constant's own name appears only in the debug log line.
 */
package com.branorex.english.translate.language.word.dictionary.analytics

/**
 * type is a var, and enum instances are shared, so reassigning it changes the event name sent for
 * every later use of that constant.
 */
enum class AnalyticEvent(var type: String) {
    HOME_PAGE_ACTION("home_page_action"),
    HOME_BOTTOM_TAB("home_bottom_tab"),
    SIDE_BAR_ACTION("side_bar_action"),

    // Translation events
    TRANSLATE_SCREEN_ACTION("translate_screen_action"),
    LANGUAGE_CHANGED("language_changed"),
    TRANSLATION_PERFORMED("translation_performed"),

    // Dictionary events
    DICTIONARY_HOME_ACTION("dictionary_home_action"),
    ONLINE_DICTIONARY_SEARCHED("online_dictionary_searched"),
    OFFLINE_DICTIONARY_SEARCHED("offline_dictionary_searched"),

    // Learning events
    LEARNING_HOME_ACTION("learning_home_action"),
    LESSONS_HOME_ACTION("lessons_home_action"),
    GAMES_HOME_ACTION("games_home_action"),

    // Spell checker events
    SPELL_CHECKER_ACTION("spell_checker_action"),

    ARTICLE_HOME_ACTION("article_home_action"),

    BACK_BUTTON_PRESSED("back_button_pressed"),
    INTERSTITIAL_AD_IMPRESSION("interstitial_ad_impression"),
    CUSTOM_AD_IMPRESSION("custom_ad_impression"),
    NATIVE_AD_IMPRESSION("native_ad_impression"),
}
