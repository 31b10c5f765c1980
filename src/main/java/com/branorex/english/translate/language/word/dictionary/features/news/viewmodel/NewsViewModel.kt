/*
 * Drives a news screen: getNewsList asks NewsRepository for articles off the main thread, then
 * posts loading, success or error events to one LiveData from the main thread. A failed request is
 * retried once with "en" and "us" before an error is shown. Translation runs through NetworkUtil,
 * whose success and failure callbacks post translator events to that same LiveData, so observers
 * receive news and translation events on one stream.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsListModel
import com.branorex.english.translate.language.word.dictionary.features.news.repository.NewsRepository
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.translateAPI.Data
import com.branorex.english.translate.language.word.dictionary.utils.ResultType
import com.branorex.english.translate.language.word.dictionary.utils.network.NetworkUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val dashboardRepository: NewsRepository,
) : ViewModel() {
    /**
     * Starts as ShowLoading, so an observer sees loading before any request ends; every event is
     * written here and exposed read-only through state.
     */
    private val _uiState: MutableLiveData<NewsEvent> = MutableLiveData(NewsEvent.ShowLoading)
    val state: LiveData<NewsEvent> get() = _uiState

    var translateText = MutableLiveData<String>()
    var selectToTranslateText = MutableLiveData<String>()
    fun emptyMethod(){

    }

    fun getNewsList(
        language: String,
            category: String,
            country: String,
            nextPage: String,
            image: String,
            record: String,
            callAPIWithDefaultValues: Boolean = true
    ) {
        // Assigning value directly requires the caller to be on the main thread.
        _uiState.value = NewsEvent.ShowLoading

        viewModelScope.launch(Dispatchers.Default) {
            // Check if the coroutine is still active
            if (!isActive) return@launch
            val resultType = dashboardRepository.getNewsList(language, category, country, nextPage, image, record)
            // Returns to Main because LiveData.value may only be set there; HideLoading is posted
            // before the result so the spinner always closes first.
            withContext(Dispatchers.Main) {
                _uiState.value = NewsEvent.HideLoading
                when (resultType) {
                    is ResultType.Success<*> -> {
                        // Unchecked cast: a Success holding anything other than NewsListModel
                        // throws here.
                        _uiState.value = NewsEvent.GetNewsListSuccess(resultType.value as NewsListModel)
                    }

                    is ResultType.Error -> {
                        // For example, a failed call with "fr" and "ca" is repeated as "en" and
                        // "us" with the same category and paging; passing false stops further
                        // retries, so one call makes at most two requests.
                        if (callAPIWithDefaultValues) {
                            getNewsList(
                                language = "en",
                                category = category,
                                country = "us",
                                nextPage = nextPage,
                                image = image,
                                record = record,
                                callAPIWithDefaultValues = false

                            )
                        } else {
                            _uiState.value = NewsEvent.ResponseError(resultType.errorMessage)
                        }
                    }
                }
            }
        }
    }
    fun getTranslatorApi(
        inputText: String, context: Context, mSourceLanguageCode: String, mTargetLanguageCode: String) {
        // A new NetworkUtil is built per call, with this view model's methods as its result
        // callbacks.
        val transapi= NetworkUtil(context,::translationSucceeded, ::translationFailed)
        transapi.startTranslation(mSourceLanguageCode,mTargetLanguageCode,inputText)
    }

    fun translationSucceeded(data: String) {
        Log.d("KKKKK35432","Translation success")
        try {
            // The translated text is wrapped with an empty list; any exception while building the
            // event becomes a translator error.
            _uiState.value = NewsEvent.GetTranslatorApiSuccess(Data(emptyList(),data))

        } catch (e: Exception) {
            _uiState.value = NewsEvent.TranslatorApiResponseError("Something went wrong")
        }
    }
    fun translationFailed(data: String?) {
        // The failure detail may be null and is only logged; observers get a fixed message.
        Log.d("KKKKK35432", "Translation failed $data")
        _uiState.value = NewsEvent.TranslatorApiResponseError("Something went wrong")
    }

}
