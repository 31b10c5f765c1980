package com.branorex.english.translate.language.word.dictionary.features.courses.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.branorex.english.translate.language.word.dictionary.features.courses.repository.CoursesRepository
import com.branorex.english.translate.language.word.dictionary.utils.ResultType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CoursesViewModel @Inject constructor(
    private val coursesRepository: CoursesRepository
) : ViewModel() {
    private val _uiState = MutableLiveData<CoursesEvent>(CoursesEvent.ShowLoading)

    fun getCoursesList(url: String) {
        _uiState.value = CoursesEvent.ShowLoading
        viewModelScope.launch(Dispatchers.Default) {
            val result = coursesRepository.getCoursesList(url)
            withContext(Dispatchers.Main) {
                _uiState.value = CoursesEvent.HideLoading
                when (result) {
                    is ResultType.Success -> {
                        _uiState.value = CoursesEvent.GetCourseListSuccess(result.value)
                    }
                    is ResultType.Error -> {
                        _uiState.value = CoursesEvent.ResponseError(result.errorMessage)
                    }
                }
            }
        }
    }

    val state: LiveData<CoursesEvent>
        get() = _uiState
}
