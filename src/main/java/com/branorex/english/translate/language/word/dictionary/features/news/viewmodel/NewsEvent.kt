/*
 * Events emitted for the news screen: loading on and off, a news list or translation result
 * (either may be null), and an error message for each request type. Because the class is sealed,
 * `when` over these events can be exhaustive.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.viewmodel

import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsListModel
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.translateAPI.Data

sealed class NewsEvent {
    object ShowLoading : NewsEvent()

    object HideLoading : NewsEvent()

    data class GetNewsListSuccess(val response: NewsListModel?) : NewsEvent()

    data class ResponseError(val errorMessage: String) : NewsEvent()

    data class GetTranslatorApiSuccess(val response: Data?) : NewsEvent()

    data class TranslatorApiResponseError(val errorMessage: String) : NewsEvent()
}
