/*
 * Pairs a chosen Language with a mutable flag for whether it needs downloading.
 */
package com.branorex.english.translate.language.word.dictionary.translator.model

data class SelectedLanguageModel(
    var language: Language,
    var isNeedToDownload: Boolean
)
