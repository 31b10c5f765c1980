/*
 * Fetches courses, long videos, short videos, subscription plans and news lists through an
 * injected APIService. Each method is a suspend function whose body is passed to safeApiCall, so
 * callers get a ResultType instead of the raw response and must call from a coroutine.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.repository

import com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel.HomeCoursesModel
import com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel.LongVideoModel
import com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel.ShortVideosModel
import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.SubscriptionPlanModel
import com.branorex.english.translate.language.word.dictionary.features.network.APIService
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsListModel
import com.branorex.english.translate.language.word.dictionary.utils.ResultType
import com.branorex.english.translate.language.word.dictionary.utils.safeApiCall

import javax.inject.Inject

/**
 * Keeps no state of its own beyond the constructor-injected service.
 */
class HomeRepository @Inject constructor(
    private val apiInterface: APIService
) {

    /**
     * The key goes through unchanged, null included; the four key-based getters all follow this
     * pattern.
     */
    suspend fun getCoursesList(key: String?): ResultType<HomeCoursesModel> = safeApiCall {
        apiInterface.getCoursesList(key)
    }

    suspend fun getLongVideoList(key: String?): ResultType<LongVideoModel> = safeApiCall {
        apiInterface.getLongVideoList(key)
    }

    /**
     * Unlike the other getters, this one takes six non-null Strings.
     */
    suspend fun getNewsList(
        language : String,
        category : String,
        country : String,
        nextPage: String,
        image : String,
        record : String
    ): ResultType<NewsListModel> = safeApiCall {
        // They are forwarded by position, so this order must match the order of the
        // APIService.getNewsList parameters.
        apiInterface.getNewsList(language , category , country , nextPage , image , record)
    }

    suspend fun getShortVideoList(key: String?): ResultType<ShortVideosModel> = safeApiCall {
        apiInterface.getShortVideoList(key)
    }

    /**
     * In the resulting SubscriptionPlanModel, the data list may be null as well as empty.
     */
    suspend fun getSubscriptionPlanList(key: String?): ResultType<SubscriptionPlanModel> = safeApiCall {
        apiInterface.getSubscriptionPlanList(key)
    }

}
