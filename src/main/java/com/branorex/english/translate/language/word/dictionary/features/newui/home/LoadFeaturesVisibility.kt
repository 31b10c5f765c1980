/*
 * Reads the stored home dashboard menu JSON and turns it into seven named feature flags, falling
 * back to all-enabled if the data cannot be read or parsed.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.utils.homemenu.HomeDashboardMenuItemsData

internal suspend fun loadFeaturesVisibility(): Map<String, Boolean> {
    return try {
        val menuItems = DBUtil.getHomeDashboardMenuItems()
        // If Gson returns null, the first data access below throws NullPointerException, which the
        // catch turns into the all-true map.
        val data = Gson().fromJson(menuItems, HomeDashboardMenuItemsData::class.java)
        // A flag missing from the JSON defaults to true, so JSON holding only
        // dictionaryEnabled=false gives dictionaryEnabled false and the other six true; the key
        // gamesEnabled comes from languageGamesEnabled.
        mapOf(
            "voiceTranslatorEnabled" to (data.voiceTranslatorEnabled ?: true),
            "chatTranslatorEnabled" to (data.chatTranslatorEnabled ?: true),
            "gamesEnabled" to (data.languageGamesEnabled ?: true),
            "imageTranslateEnabled" to (data.imageTranslateEnabled ?: true),
            "learningEnabled" to (data.learningEnabled ?: true),
            "lessonsEnabled" to (data.lessonsEnabled ?: true),
            "dictionaryEnabled" to (data.dictionaryEnabled ?: true),
        )
    } catch (_: Exception) {
        // Unreadable menu data: show every feature
        mapOf(
            "voiceTranslatorEnabled" to true,
            "chatTranslatorEnabled" to true,
            "gamesEnabled" to true,
            "imageTranslateEnabled" to true,
            "learningEnabled" to true,
            "lessonsEnabled" to true,
            "dictionaryEnabled" to true,
        )
    }
}
