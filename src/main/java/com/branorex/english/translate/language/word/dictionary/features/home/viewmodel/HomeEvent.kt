/*
 * Defines the closed set of events that the home view model's state emits: markers for showing and
 * hiding the loader, an error carrying a message, and success results that each wrap a nullable
 * response model. SubscriptionBottomSheet reacts only to GetSubscriptionPlanListSuccess, using the
 * first data item's attributes, and to ResponseError, where it shows a fixed toast and dismisses.
 * Being sealed lets a when over it cover every case.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.viewmodel

import com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel.HomeCoursesModel
import com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel.LongVideoModel
import com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel.ShortVideosModel
import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.SubscriptionPlanModel
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsListModel

sealed class HomeEvent {
    object ShowLoading : HomeEvent()
    object HideLoading : HomeEvent()
    data class ResponseError(val errorMessage: String) : HomeEvent()
    data class GetCourseListSuccess(val response: HomeCoursesModel?) : HomeEvent()
    data class GetPremiumPlanSuccess(val response: SubscriptionPlanModel?) : HomeEvent()
    data class GetShortVideoListSuccess(val response: ShortVideosModel?) : HomeEvent()
    data class GetLongVideoListSuccess(val response: LongVideoModel?) : HomeEvent()
    data class GetNewsListSuccess(val response: NewsListModel?) : HomeEvent()
    data class GetSubscriptionPlanListSuccess(val response: SubscriptionPlanModel?) : HomeEvent()
}
