/*
 * Pairs a Language with mutable downloaded and downloading flags, both false by default.
 */
package com.branorex.english.translate.language.word.dictionary.translator.model

data class LanguageModel(
    var mLanguage: Language,
    var mIsDownloaded: Boolean = false,
    var mIsDownloading: Boolean = false
)
