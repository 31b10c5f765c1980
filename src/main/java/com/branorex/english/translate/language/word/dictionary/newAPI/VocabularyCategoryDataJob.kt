package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.vocabulary.model.CategoryModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Loads the vocabulary categories and reports the result to the listener
suspend fun vocabularyCategoryDataJob(mContext: Context, listener: APIResponseListener<CategoryModel>): Job {
    // A fresh SupervisorJob per call means the returned Job is the only handle for cancelling the
    // request.
    val job = SupervisorJob()
    val type = APIMethodType.POST
    val scope = CoroutineScope(job + Dispatchers.IO)
    return scope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                fetchVocabularyCategoryData(mContext)
            }
            // onSuccess and onError both run on Main. If onSuccess
            // throws, it is reported through onError.
            withContext(Dispatchers.Main) {
                listener.onSuccess(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                notifyVocabularyCategoryDataError(listener, e)
            }
        }
    }
}
