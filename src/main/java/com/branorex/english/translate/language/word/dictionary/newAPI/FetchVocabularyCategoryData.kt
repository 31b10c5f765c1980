/*
 * Asks the main client from APIBuilder for the category data; failures propagate to
 * vocabularyCategoryDataJob, which reports them.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.vocabulary.model.CategoryModel

// Make API call
suspend fun fetchVocabularyCategoryData(mContext: Context): CategoryModel{
    return APIBuilder.getGetMainClient(mContext).getVocabularyCategoryData()
}
