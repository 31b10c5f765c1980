/*
 * Immutable value holding update prompt text and version thresholds, all as non-null strings.
 */
package com.branorex.english.translate.language.word.dictionary.forceUpdate

data class ForceUpdateConfig(
    val cta: String,
    val liveAppMinSdk: String,
    val message: String,
    val minAppVersionSupported: String,
    val title: String
)
