/*
 * Translates text through the repository, then passes either the translated string or the error
 * message to the matching callback.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import com.branorex.english.translate.language.word.dictionary.utils.ResultType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuickTranslatorAccessibilityService.translateText(
    inputText: String,
    sourceLanguage: String,
    targetLanguage: String,
    onSuccess: (String) -> Unit,
    onError: (String?) -> Unit,
) {
    val response =
        quickTranslatorRepository.quickTranslatorTextApi2(sourceLanguage, targetLanguage, inputText)
    // The callbacks run on the main thread, even when the caller's coroutine ran the repository
    // call elsewhere.
    withContext(Dispatchers.Main) {
        when (response) {
            is ResultType.Success -> onSuccess(response.value.translatedText!!)
            is ResultType.Error -> onError(response.errorMessage)
        }
    }
}
