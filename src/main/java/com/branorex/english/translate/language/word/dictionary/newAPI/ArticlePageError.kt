/*
 * Passes the exception's message, which may be null, to the listener's onError for
 * ArticlePaginationModel requests.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.article.model.ArticlePaginationModel

suspend fun articlePageError(listener: APIResponseListener<ArticlePaginationModel>, e: Exception) {
    listener.onError(e.message)
}
