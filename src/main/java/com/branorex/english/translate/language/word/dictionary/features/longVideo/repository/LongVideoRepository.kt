/*
 * Fetches the long-video list through the injected APIService inside safeApiCall and returns it as
 * ResultType<LongVideoModel>.
 */
package com.branorex.english.translate.language.word.dictionary.features.longVideo.repository

import com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel.LongVideoModel
import com.branorex.english.translate.language.word.dictionary.features.network.APIService
import com.branorex.english.translate.language.word.dictionary.utils.ResultType
import com.branorex.english.translate.language.word.dictionary.utils.safeApiCall
import javax.inject.Inject

class LongVideoRepository @Inject constructor(private val apiInterface: APIService) {

    /**
     * Being suspend, this must be called from a coroutine; the token, null included, goes to the
     * API call unchanged.
     */
    suspend fun getLongVideoList(token: String?): ResultType<LongVideoModel> =
        safeApiCall { apiInterface.getLongVideoList(token) }

}
