package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.spellChecker.model.SpellCheckModel

/**
 * Fetches spelling corrections for the specified word from the API and returns the result.
 *
 * This function is designed to be called asynchronously (i.e., within a coroutine).
 *
 * @param appContext The context used for initializing the API client builder.
 * @param word The word for which spelling corrections are requested.
 * @return [SpellCheckModel] containing the response from the server which includes the suggested corrections for the word.
 */
suspend fun fetchSpellChecker(appContext: Context, word: String): SpellCheckModel {
    // Initialize the client with the context
    val apiClient = APIBuilder.getGetMainClient(appContext)

    // Request the spelling corrections
    return apiClient.getSpellChecker(word)
}
