/*
 * Fetches the short-video list from the injected API service, passing the optional search term,
 * with the call wrapped by safeApiCall.
 */
package com.branorex.english.translate.language.word.dictionary.features.shortVideo.repository

import com.branorex.english.translate.language.word.dictionary.features.network.APIService
import com.branorex.english.translate.language.word.dictionary.utils.safeApiCall

import javax.inject.Inject

class ShortVideoRepository @Inject constructor(
    private val apiInterface: APIService
) {

    suspend fun getShortVideoList(search: String?) = safeApiCall {
        apiInterface.getShortVideoList(search)
    }
}
