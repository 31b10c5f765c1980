/*
 * Reads the saved quick-translator target language choice and stores its language and download
 * flag on the service.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import com.branorex.english.translate.language.word.dictionary.utils.getSelectedTargetLanguageQuickTranslator

suspend fun QuickTranslatorAccessibilityService.loadTargetLanguage() {
    val selection = getSelectedTargetLanguageQuickTranslator()
    mTargetLanguage = selection.language
    isTargetLanguageDownload = selection.isNeedToDownload
}
