/*
 * Forwards only the exception's message, which may be null, to the listener for the category
 * request.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.vocabulary.model.CategoryModel

// Handle error response
suspend fun notifyVocabularyCategoryDataError(listener: APIResponseListener<CategoryModel>, e: Exception){
    listener.onError(e.message)
}
