/*
 * Reads the quick translator's selected source language and stores it on the service together with
 * whether that language still needs downloading.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import com.branorex.english.translate.language.word.dictionary.utils.getSelectedSourceLanguageQuickTranslator

class SourceLanguageCoroutine(private val service: MediaProjectionService) {
    fun run() {
        val source = service.getSelectedSourceLanguageQuickTranslator()

        service.mSourceLanguage = source.language
        service.isSourceLanguageDownload = source.isNeedToDownload
    }
}
