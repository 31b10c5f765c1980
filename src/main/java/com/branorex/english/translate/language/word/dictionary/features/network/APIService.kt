/*
 * Retrofit interface for the app's content endpoints. The news call uses the fixed path /news-v2/
 * plus six query parameters. Category is sent with encoded = true, so Retrofit does not escape it
 * and the caller must pass it already encoded. The other four calls take their whole target from
 * the @Url argument, so the caller chooses the endpoint. Each call suspends and returns the raw
 * Response, leaving the status check to the caller.
 */
package com.branorex.english.translate.language.word.dictionary.features.network

import com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel.HomeCoursesModel
import com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel.LongVideoModel
import com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel.ShortVideosModel
import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.SubscriptionPlanModel
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsListModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface APIService {

    /**
     * The leading slash makes this path resolve from the base URL's host root, dropping any path
     * the base URL carries.
     */
    @GET("/news-v2/")
    suspend fun getNewsList(
        @Query("language") languages: String,
        @Query(value = "category", encoded = true) category: String,
        @Query("country") country: String,
        @Query("page") page: String,
        @Query("image") image: String,
        @Query("record") record: String,
    ): Response<NewsListModel>

    @GET()
    suspend fun getCoursesList(@Url endPoint: String?): Response<HomeCoursesModel>

    @GET()
    suspend fun getLongVideoList(@Url endPoint: String?): Response<LongVideoModel>

    @GET()
    suspend fun getSubscriptionPlanList(@Url endPoint: String?): Response<SubscriptionPlanModel>

    @GET()
    suspend fun getShortVideoList(@Url endPoint: String?): Response<ShortVideosModel>

}
