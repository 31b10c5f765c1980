/*
 * Asks the word-of-day client built from the context for all words, passing method, word and lang
 * through unchanged, and returns the resulting WODModal.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.WODModal

suspend fun fetchAllWords(context: Context, method: String, word: String, lang: String): WODModal =
    APIBuilder.getGetWordOfDayClient(context).getAllWords(method, word, lang)
