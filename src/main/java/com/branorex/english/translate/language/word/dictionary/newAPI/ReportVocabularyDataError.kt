/*
 * Passes a failed vocabulary-data request's exception message, possibly null, to the listener's
 * onError.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.vocabulary.model.VocabularyModel

fun reportVocabularyDataError(listener: APIResponseListener<VocabularyModel>, e: Exception) {
    val error = e.message
    listener.onError(error)
}
