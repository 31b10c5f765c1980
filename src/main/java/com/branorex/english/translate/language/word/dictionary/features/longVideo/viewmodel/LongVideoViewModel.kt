/*
 * Fetches the long-video list through the repository and publishes each stage as a LongVideoEvent
 * on LiveData that starts out as ShowLoading. getLongVideoList posts ShowLoading on the calling
 * thread and runs the repository call on the Default dispatcher. It then switches to Main to post
 * HideLoading, followed by either the success payload or the error message. Observers read these
 * through the read-only state property.
 */
package com.branorex.english.translate.language.word.dictionary.features.longVideo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.branorex.english.translate.language.word.dictionary.features.longVideo.repository.LongVideoRepository
import com.branorex.english.translate.language.word.dictionary.utils.ResultType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LongVideoViewModel @Inject constructor(
    private val longVideoRepository: LongVideoRepository
) : ViewModel() {
    private val _uiState = MutableLiveData<LongVideoEvent>(LongVideoEvent.ShowLoading)

    fun getLongVideoList(
        url:String,
    ) {
        // Assigning value directly must happen on the main thread, so callers have to invoke this
        // from there.
        _uiState.value = LongVideoEvent.ShowLoading
        viewModelScope.launch(Dispatchers.Default) {
            if (!isActive) return@launch
            val result = longVideoRepository.getLongVideoList(url)
            withContext(Dispatchers.Main) {
                // HideLoading is set just before the result, so active observers receive both in
                // turn rather than only the final event.
                _uiState.value = LongVideoEvent.HideLoading
                when (result) {
                    is ResultType.Success -> {
                        _uiState.value = LongVideoEvent.GetLongVideoListSuccess(result.value)
                    }
                    is ResultType.Error -> {
                        _uiState.value = LongVideoEvent.ResponseError(result.errorMessage)
                    }
                }
            }
        }
    }


    val state: LiveData<LongVideoEvent>
        get() = _uiState
}
