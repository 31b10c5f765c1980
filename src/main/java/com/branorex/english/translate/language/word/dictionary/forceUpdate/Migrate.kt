/*
 * Immutable value pairing prompt text with a package name and an enabled flag.
 */
package com.branorex.english.translate.language.word.dictionary.forceUpdate

data class Migrate(
    val appPackageName: String,
    val cta: String,
    val enabled: Boolean,
    val message: String,
    val title: String
)
