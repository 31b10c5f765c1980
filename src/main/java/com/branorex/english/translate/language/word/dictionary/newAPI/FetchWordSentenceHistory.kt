/*
 * Suspends on the main client's getWordSentenceHistory call and returns the decoded page. Request
 * failures reach the caller as exceptions.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceHistoryModel

suspend fun fetchWordSentenceHistory(context: Context,limit: Int,offset: Int): WordSentenceHistoryModel {
    return APIBuilder.getGetMainClient(context).getWordSentenceHistory(limit,offset)
}
