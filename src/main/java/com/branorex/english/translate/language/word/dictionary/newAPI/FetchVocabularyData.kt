/*
 * Suspending helper that gets vocabulary data from the main API client that APIBuilder returns for
 * the context.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.vocabulary.model.VocabularyModel

suspend fun fetchVocabularyData(context: Context): VocabularyModel {
    return APIBuilder.getGetMainClient(context).getVocabularyData()
}
