/*
 * Suspending lookup that sends a word to the main API client and returns the MainDictionaryModel
 * it yields.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.dictionary.model.MainDictionaryModel

suspend fun fetchWordDictionary(context: Context, word: String): MainDictionaryModel {
    return APIBuilder.getGetMainClient(context).getWordDictionary(word)
}
