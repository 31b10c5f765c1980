/*
 * Fetches the short video list from the repository and publishes each stage as a ShortVideoEvent
 * through LiveData. Each call posts ShowLoading, runs the fetch off the main thread, then back on
 * Main posts HideLoading and then a success or error event.
 */
package com.branorex.english.translate.language.word.dictionary.features.shortVideo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.branorex.english.translate.language.word.dictionary.features.shortVideo.repository.ShortVideoRepository
import com.branorex.english.translate.language.word.dictionary.utils.ResultType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ShortVideoViewModel @Inject constructor(private val shortVideoRepository: ShortVideoRepository)
    : ViewModel(){

    /**
     * Starts as ShowLoading so an observer subscribing before any fetch sees the loading state.
     */
    private val _uiState = MutableLiveData<ShortVideoEvent>(ShortVideoEvent.ShowLoading)

    fun getShortVideoList(url : String) {
        _uiState.value = ShortVideoEvent.ShowLoading
        viewModelScope.launch(Dispatchers.Default){
            if (!isActive) return@launch
            val type = shortVideoRepository.getShortVideoList(url)
            // LiveData values are set on the main thread
            withContext(Dispatchers.Main){
                // HideLoading is always set before the result event, whichever branch runs.
                _uiState.value = ShortVideoEvent.HideLoading
                when (type){

                    is ResultType.Success ->  _uiState.value =
                        ShortVideoEvent.GetShortVideoListSuccess(response = type.value)
                    is ResultType.Error ->  _uiState.value =
                        ShortVideoEvent.ResponseError(errorMessage = type.errorMessage)


                }

            }


        }
    }

    /**
     * Exposes the mutable holder as read-only LiveData so only this view model can change the
     * state.
     */
    val state : LiveData<ShortVideoEvent>
        get() = _uiState

}
