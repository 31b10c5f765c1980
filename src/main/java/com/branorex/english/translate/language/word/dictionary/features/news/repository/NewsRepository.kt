/*
 * Fetches the news list by passing six query strings to the injected APIService. The call is
 * wrapped in safeApiCall, so callers get a ResultType<NewsListModel>.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.repository

import com.branorex.english.translate.language.word.dictionary.features.network.APIService
import com.branorex.english.translate.language.word.dictionary.features.network.QuickTranslatorService
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsListModel
import com.branorex.english.translate.language.word.dictionary.utils.ResultType
import com.branorex.english.translate.language.word.dictionary.utils.safeApiCall

import javax.inject.Inject

class NewsRepository @Inject constructor(
    private val apiInterface: APIService,
    private val quickTranslatorService: QuickTranslatorService
) {

    suspend fun getNewsList(
        language: String,
        category: String,
        country: String,
        nextPage: String,
        image: String,
        record: String
    ): ResultType<NewsListModel> {
        // The arguments reach the API in the order they arrive. Paging is left to the caller
        // through nextPage; the afternoon notification passes an empty nextPage.
        return safeApiCall {
            apiInterface.getNewsList(language, category, country, nextPage, image,record)
        }
    }
}
