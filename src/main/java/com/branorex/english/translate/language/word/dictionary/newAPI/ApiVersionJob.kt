/*
 * Starts a child coroutine in the receiver scope that yields APIMethodType.POST, and returns its
 * handle typed as Job.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

suspend fun CoroutineScope.apiVersionJob(): Job {
    val type = APIMethodType.POST
    return async { type }
}
