/*
 * Passes the exception message from a failed vocabulary-word request, possibly null, to the
 * listener's onError.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.vocabulary.model.SubCategoryWordModel

fun reportVocabularyWordDataError(
    listener: APIResponseListener<SubCategoryWordModel>,
    e: Exception
) {
    val error = e.message
    listener.onError(error)
}
