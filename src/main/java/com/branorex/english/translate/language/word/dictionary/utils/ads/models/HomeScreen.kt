/*
 * Holds a set of on/off switches, one per navigation path out of the home screen, that Gson fills
 * from a JSON object whose keys match the SerializedName strings exactly, including case. Each of
 * the 25 properties is a nullable Boolean defaulting to null, so a value can be true, false or
 * null. A key that is absent from the JSON, or given as JSON null, leaves its property null.
 * Nothing here reads these values, so what null means is left to the code that consumes an
 * instance.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor on the JVM, which Gson can use before it assigns the fields it finds; the defaults
 * therefore apply to any key the JSON leaves out. Renaming a Kotlin property is safe while its
 * SerializedName string stays the same. Changing that string makes the old JSON key unmatched, so
 * the property silently stays null. Being a data class, equality, hashCode, toString and copy all
 * cover every one of the 25 properties.
 */
data class HomeScreen(
    @SerializedName("HomeScreenToBottomBarChatTranslateInterstitialEnabled") val homeScreenToBottomBarChatTranslateInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToBottomBarNewsInterstitialEnabled") val homeScreenToBottomBarNewsInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToBottomBarTranslatorInterstitialEnabled") val homeScreenToBottomBarTranslatorInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToSidebarMenuArticlesInterstitialEnabled") val homeScreenToSidebarMenuArticlesInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToSidebarMenuDictionaryInterstitialEnabled") val homeScreenToSidebarMenuDictionaryInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToSidebarMenuGamesInterstitialEnabled") val homeScreenToSidebarMenuGamesInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToSidebarMenuHistoryInterstitialEnabled") val homeScreenToSidebarMenuHistoryInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToSidebarMenuLearningInterstitialEnabled") val homeScreenToSidebarMenuLearningInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToSidebarMenuLessonsInterstitialEnabled") val homeScreenToSidebarMenuLessonsInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToSidebarMenuPronunciationInterstitialEnabled") val homeScreenToSidebarMenuPronunciationInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToSidebarMenuSavedWorkInterstitialEnabled") val homeScreenToSidebarMenuSavedWorkInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToSidebarMenuScannerInterstitialEnabled") val homeScreenToSidebarMenuScannerInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToSidebarMenuSpellCheckerInterstitialEnabled") val homeScreenToSidebarMenuSpellCheckerInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToSidebarMenuTranslatorInterstitialEnabled") val homeScreenToSidebarMenuTranslatorInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToSidebarMenuWordOfTheDayInterstitialEnabled") val homeScreenToSidebarMenuWordOfTheDayInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToToolsPDFTranslatorInterstitialEnabled") val homeScreenToToolsPDFTranslatorInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToToolsPronunciationInterstitialEnabled") val homeScreenToToolsPronunciationInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToToolsScannerInterstitialEnabled") val homeScreenToToolsScannerInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToToolsSpellCheckerInterstitialEnabled") val homeScreenToToolsSpellCheckerInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToTopMenuChatTranslatorInterstitialEnabled") val homeScreenToTopMenuChatTranslatorInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToTopMenuDictionaryInterstitialEnabled") val homeScreenToTopMenuDictionaryInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToTopMenuGamesInterstitialEnabled") val homeScreenToTopMenuGamesInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToTopMenuLearningInterstitialEnabled") val homeScreenToTopMenuLearningInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToTopMenuLessonsInterstitialEnabled") val homeScreenToTopMenuLessonsInterstitialEnabled: Boolean? = null,
    @SerializedName("HomeScreenToTopMenuTranslatorInterstitialEnabled") val homeScreenToTopMenuTranslatorInterstitialEnabled: Boolean? = null
)
