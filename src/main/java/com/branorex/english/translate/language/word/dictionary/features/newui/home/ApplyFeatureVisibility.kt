/*
 * Passes the feature-to-enabled map unchanged to the fragment's updateFeatureVisibility.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

internal suspend fun HomeFragment.applyFeatureVisibility(features: Map<String, Boolean>) =
    updateFeatureVisibility(features)
