/*
 * Launches the translation fetch in its own coroutine and returns its Job at once. The fetch runs
 * on IO, and the listener then gets the model or the error message on Main.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs the translation request and reports the result to the listener
suspend fun translatorResponse3Job(
    mContext: Context,
    source: String,
    target: String,
    text: String,
    listener: APIResponseListener<LanguageTranslatorModel3>
): Job {
    // Each call gets a new root job, so cancelling the caller's coroutine leaves this request
    // running; cancel the returned Job to stop it.
    val job = SupervisorJob()
    val scope = CoroutineScope(job + Dispatchers.IO)
    return scope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                fetchTranslatorResponse3(mContext, source, target, text)
            }
            withContext(Dispatchers.Main) {
                notifyTranslatorResponse3Success(listener, response)
            }
        } catch (e: Exception) {
            // Also reached when onSuccess itself throws, so a listener can see onSuccess followed
            // by onError.
            withContext(Dispatchers.Main) {
                notifyTranslatorResponse3Error(listener, e)
            }
        }
    }
}
