/*
 * Reads the saved quick-translator source language choice and stores its language and download
 * flag on the service.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import com.branorex.english.translate.language.word.dictionary.utils.getSelectedSourceLanguageQuickTranslator

suspend fun QuickTranslatorAccessibilityService.loadSourceLanguage() {
    val selection = getSelectedSourceLanguageQuickTranslator()
    mSourceLanguage = selection.language
    isSourceLanguageDownload = selection.isNeedToDownload
}
