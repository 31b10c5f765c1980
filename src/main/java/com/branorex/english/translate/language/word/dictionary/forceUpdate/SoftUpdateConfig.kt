/*
 * Holds only the live app version, kept as a string.
 */
package com.branorex.english.translate.language.word.dictionary.forceUpdate

data class SoftUpdateConfig(
    val liveAppVersion: String
)
