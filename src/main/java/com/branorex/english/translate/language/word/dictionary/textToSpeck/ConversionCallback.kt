package com.branorex.english.translate.language.word.dictionary.textToSpeck

/**
 * Outcome of one TextToSpeckFactory request.
 */
interface ConversionCallback {
    fun onSuccess(result: String)

    fun onCompletion()

    fun onErrorOccurred(errorMessage: String)
}
