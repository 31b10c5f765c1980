/*
 * Passes the exception's message, which may be null, to the listener's onError for
 * ArticleDetailModel requests.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.article.model.articleDetail.ArticleDetailModel

suspend fun articleDetailError(listener: APIResponseListener<ArticleDetailModel>, e: Exception) {
    listener.onError(e.message)
}
