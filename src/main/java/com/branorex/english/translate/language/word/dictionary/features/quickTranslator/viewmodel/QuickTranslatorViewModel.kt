/*
 * Loads a subscription plan list for a URL and reports progress and outcome as events through
 * LiveData. The state starts as ShowLoading. Each call resets it to ShowLoading, then runs the
 * repository request off the main thread. It then posts HideLoading, followed by either the
 * success or the error event.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.repository.QuickTranslatorRepository
import com.branorex.english.translate.language.word.dictionary.utils.ResultType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class QuickTranslatorViewModel @Inject constructor(
    private val quickTranslatorRepository: QuickTranslatorRepository
) : ViewModel() {
    private val _uiState = MutableLiveData<QuickTranslatorEvent>(QuickTranslatorEvent.ShowLoading)
    val state: LiveData<QuickTranslatorEvent> get() = _uiState

fun getSubscriptionPlanList(url: String) {

    _uiState.value = QuickTranslatorEvent.ShowLoading

    // The work is tied to viewModelScope, so it is cancelled when the view model is cleared.
    viewModelScope.launch(Dispatchers.Default) {

        if (!isActive) return@launch

        when (val response = quickTranslatorRepository.getSubscriptionPlanList(url)) {

            is ResultType.Success -> {
                // setValue must run on the main thread. The two values are set back to back, so an
                // observer that is inactive at that moment receives only the final event.
                withContext(Dispatchers.Main) {
                    _uiState.value = QuickTranslatorEvent.HideLoading
                    _uiState.value = QuickTranslatorEvent.GetSubscriptionPlanListSuccess(response.value)
                }
            }

            is ResultType.Error -> {
                withContext(Dispatchers.Main) {
                    _uiState.value = QuickTranslatorEvent.HideLoading
                    _uiState.value = QuickTranslatorEvent.ResponseError(response.errorMessage)
                }
            }
        }
    }
}




    fun emptyMethod() {}
}
