/*
 * Delegates straight to the fragment's updatePremiumIconVisibility as a suspend call.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

internal suspend fun HomeFragment.refreshPremiumIconVisibility() = updatePremiumIconVisibility()
