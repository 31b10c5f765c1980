/*
 * Gives callers access to a translator network service. Two suspend methods wrap service calls in
 * safeApiCall and return a ResultType, while translateText returns the raw Retrofit Response.
 * parseTranslatedInputText turns a response body into a one-item list and holds no state, so it
 * works on a body from either path.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.repository

import com.branorex.english.translate.language.word.dictionary.features.network.QuickTranslatorService
import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel2
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.QuickTranslatorModel
import com.branorex.english.translate.language.word.dictionary.utils.ResultType
import com.branorex.english.translate.language.word.dictionary.utils.safeApiCall
import javax.inject.Inject
import retrofit2.Response

class QuickTranslatorRepository @Inject constructor(private val apiInterface: QuickTranslatorService) {

    /**
     * The type argument goes unchanged to the service, null included, and the result is typed as
     * QuickTranslatorModel.
     */
    suspend fun getSubscriptionPlanList(type: String?): ResultType<QuickTranslatorModel> {
        return safeApiCall { apiInterface.getSubscriptionPlanList(type) }
    }

    /**
     * This makes the same service call as translateText but wraps it in safeApiCall, so callers
     * get a ResultType instead of a Response; arguments keep the source, target, query order.
     */
    suspend fun quickTranslatorTextApi2(sourceLang :String, targetLang :String, query :String):ResultType<LanguageTranslatorModel2> {
        return safeApiCall { apiInterface.translatorTextApi2(sourceLang,targetLang,query) }
    }

    /**
     * The raw translator response, for callers that read its status and error body themselves.
     */
    suspend fun translateText(sourceLang: String, targetLang: String, query: String): Response<LanguageTranslatorModel2> =
        apiInterface.translatorTextApi2(sourceLang, targetLang, query)

    /**
     * The translations in a response; an empty answer gives the input back.
     */
    fun parseTranslatedInputText(inputText: String, body: LanguageTranslatorModel2): List<String> =
        listOf(body.translatedText?.takeIf { it.isNotBlank() } ?: inputText)
}
