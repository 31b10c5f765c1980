/*
 * Fetches the course list for a given URL through the injected API service; safeApiCall wraps the
 * suspend request so callers receive a ResultType instead of handling the raw call themselves.
 */
package com.branorex.english.translate.language.word.dictionary.features.courses.repository

import com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel.HomeCoursesModel
import com.branorex.english.translate.language.word.dictionary.features.network.APIService
import com.branorex.english.translate.language.word.dictionary.utils.ResultType
import com.branorex.english.translate.language.word.dictionary.utils.safeApiCall

import javax.inject.Inject

class CoursesRepository @Inject constructor(private val apiInterface: APIService) {

    /**
     * A null url is passed through to the service unchanged.
     */
    suspend fun getCoursesList(url: String?): ResultType<HomeCoursesModel> {
        return safeApiCall {
            apiInterface.getCoursesList(url)
        }
    }
}
