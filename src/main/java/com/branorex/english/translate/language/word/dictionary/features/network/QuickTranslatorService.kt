/*
 * Retrofit interface for translation. It has a POST to the base URL itself, with source code,
 * target code and text sent as query parameters. It also has a GET whose address comes entirely
 * from the caller.
 */
package com.branorex.english.translate.language.word.dictionary.features.network

import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel2
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.QuickTranslatorModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface QuickTranslatorService {

    /**
     * "." resolves to the base URL's own path instead of adding a segment.
     */
    @POST(".")
    suspend fun translatorTextApi2(
        @Query("source_language_code") source_language_code: String,
        @Query("target_language_code") target_language_code: String,
        @Query("text") text: String
    ): Response<LanguageTranslatorModel2>


    @GET()
    suspend fun getSubscriptionPlanList(@Url endPoint: String?): Response<QuickTranslatorModel>

}
