/*
 * Suspending helper that fetches the SubCategoryWordModel for one id through the main API client
 * from APIBuilder.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.vocabulary.model.SubCategoryWordModel

suspend fun fetchVocabularyWordData(context: Context, id: Int): SubCategoryWordModel {
    return APIBuilder.getGetMainClient(context).getVocabularyWordData(id)
}
