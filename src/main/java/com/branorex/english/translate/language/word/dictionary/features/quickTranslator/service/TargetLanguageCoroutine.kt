/*
 * Reads the quick translator's selected target language and stores it on the service together with
 * whether that language still needs downloading.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import com.branorex.english.translate.language.word.dictionary.utils.getSelectedTargetLanguageQuickTranslator

class TargetLanguageCoroutine(private val service: MediaProjectionService) {

    fun run() {
        val target = service.getSelectedTargetLanguageQuickTranslator()

        service.mTargetLanguage = target.language
        service.isTargetLanguageDownload = target.isNeedToDownload
    }
}
