package com.branorex.english.translate.language.word.dictionary.features.courses.viewmodel

import com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel.HomeCoursesModel

sealed class CoursesEvent {
    object ShowLoading : CoursesEvent()

    object HideLoading : CoursesEvent()

    data class GetCourseListSuccess(val response: HomeCoursesModel?) : CoursesEvent()

    data class ResponseError(
        val errorMessage: String
    ) : CoursesEvent()

}
