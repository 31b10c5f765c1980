/*
 * Loads home-screen content (courses, long and short videos, news and subscription plans) from
 * HomeRepository and publishes each outcome as a HomeEvent through one LiveData. Every fetch
 * method follows the same path. It sets ShowLoading on the calling thread and runs the repository
 * call in viewModelScope on Dispatchers.Default. It then switches to the main thread to set
 * HideLoading, followed by either a success event or ResponseError. All methods share the single
 * _uiState, so overlapping requests interleave their events in whatever order their results
 * arrive, and a newly attached observer receives only the latest value.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branorex.english.translate.language.word.dictionary.features.home.repository.HomeRepository
import com.branorex.english.translate.language.word.dictionary.utils.ResultType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val homeRepository: HomeRepository
) : ViewModel() {

    /**
     * Starts at ShowLoading, so an observer attached before any fetch sees the loading state
     * first; the view reads it only through state.
     */
    private val _uiState = MutableLiveData<HomeEvent>(HomeEvent.ShowLoading)
    val state: LiveData<HomeEvent>
        get() = _uiState

    fun getCoursesList(url:String){
        // Assigned with setValue rather than postValue, so each public fetch method must be called
        // on the main thread; the coroutine below is launched only after this event is dispatched.
        _uiState.value = HomeEvent.ShowLoading
        viewModelScope.launch(Dispatchers.Default) {
            // Returns without calling the repository if viewModelScope has already been cancelled,
            // for example after the ViewModel is cleared.
            if (!isActive) return@launch
            // The when covers both ResultType branches: a Success carries its payload in value and
            // an Error carries errorMessage.
            when(val result=homeRepository.getCoursesList(url)){
                is ResultType.Success -> {
                    // Both assignments run in one main-thread block, so active observers receive
                    // HideLoading and then the success event in that order, while an observer that
                    // is inactive at that moment later sees only the success event.
                    withContext(Dispatchers.Main){
                        _uiState.value=HomeEvent.HideLoading
                        _uiState.value=HomeEvent.GetCourseListSuccess(result.value)
                    }
                }
                is ResultType.Error ->{
                    // On failure the repository's message is forwarded unchanged in ResponseError,
                    // after HideLoading.
                    withContext(Dispatchers.Main){
                        _uiState.value=HomeEvent.HideLoading
                        _uiState.value=HomeEvent.ResponseError(result.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Same flow as getCoursesList, ending in GetLongVideoListSuccess.
     */
    fun getLongVideoList(url:String){
        _uiState.value = HomeEvent.ShowLoading
        viewModelScope.launch(Dispatchers.Default) {
            if (!isActive) return@launch
            when(val result=homeRepository.getLongVideoList(url)){
                is ResultType.Success -> {
                    withContext(Dispatchers.Main){
                        _uiState.value = HomeEvent.HideLoading
                        _uiState.value = HomeEvent.GetLongVideoListSuccess(result.value)
                    }
                }
                is ResultType.Error ->{
                    withContext(Dispatchers.Main){
                        _uiState.value = HomeEvent.HideLoading
                        _uiState.value=HomeEvent.ResponseError(result.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * All six strings are passed straight to the repository in the same order; how they filter or
     * page the news is decided there, and success ends in GetNewsListSuccess.
     */
    fun getNewsList(language:String,category:String,country:String,nextPage: String,image: String,record:String
    ){
        _uiState.value = HomeEvent.ShowLoading
        viewModelScope.launch(Dispatchers.Default) {
            if (!isActive) return@launch
            when(val result=homeRepository.getNewsList(language, category, country, nextPage, image, record
            )){
                is ResultType.Success -> {
                    withContext(Dispatchers.Main){
                        _uiState.value = HomeEvent.HideLoading
                        _uiState.value = HomeEvent.GetNewsListSuccess(result.value)
                    }
                }
                is ResultType.Error ->{
                    withContext(Dispatchers.Main){
                        _uiState.value = HomeEvent.HideLoading
                        _uiState.value=HomeEvent.ResponseError(result.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Same flow as getCoursesList, ending in GetShortVideoListSuccess.
     */
    fun getShortVideoList(url:String){
        _uiState.value = HomeEvent.ShowLoading
        viewModelScope.launch(Dispatchers.Default) {
            if (!isActive) return@launch
            when(val result=homeRepository.getShortVideoList(url)){
                is ResultType.Success -> {
                    withContext(Dispatchers.Main){
                        _uiState.value = HomeEvent.HideLoading
                        _uiState.value = HomeEvent.GetShortVideoListSuccess(result.value)
                    }
                }
                is ResultType.Error ->{
                    withContext(Dispatchers.Main){
                        _uiState.value = HomeEvent.HideLoading
                        _uiState.value=HomeEvent.ResponseError(result.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * launchFrom only selects which success event is emitted; the repository request is identical
     * either way.
     */
    fun getSubscriptionPlanList(url:String, launchFrom: String? = null){
        _uiState.value = HomeEvent.ShowLoading
        viewModelScope.launch(Dispatchers.Default) {
            if (!isActive) return@launch
            when(val result=homeRepository.getSubscriptionPlanList(url)){
                is ResultType.Success -> {
                    withContext(Dispatchers.Main){
                        _uiState.value = HomeEvent.HideLoading
                        // Exact string match: "home_screen" yields GetPremiumPlanSuccess, while
                        // null (the default) or any other value, such as "settings", yields
                        // GetSubscriptionPlanListSuccess.
                        if (launchFrom == "home_screen") {
                            _uiState.value = HomeEvent.GetPremiumPlanSuccess(result.value)
                        }
                        else {_uiState.value = HomeEvent.GetSubscriptionPlanListSuccess(result.value)}
                    }
                }
                is ResultType.Error ->{
                    // Errors emit ResponseError regardless of launchFrom.
                    withContext(Dispatchers.Main){
                        _uiState.value = HomeEvent.HideLoading
                        _uiState.value=HomeEvent.ResponseError(result.errorMessage)
                    }
                }
            }
        }
    }
}
