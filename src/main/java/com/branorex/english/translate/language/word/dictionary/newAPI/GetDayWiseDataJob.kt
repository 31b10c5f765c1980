/*
 * Delivers a response of any type T to a listener for that same type, tagged GET, in a newly
 * launched child coroutine.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun <T> CoroutineScope.getDayWiseDataJob(
    listener: APIResponseListener<T>, response: T
): Job = launch {
    listener.onSuccess(response, APIMethodType.GET)
}
