/*
 * Creates a new scope backed by a SupervisorJob on the IO dispatcher and returns the Job of a
 * coroutine launched in it.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

suspend fun vocabularyDataJob(): Job {
    val job = SupervisorJob()
    val type = APIMethodType.POST
    val scope = CoroutineScope(job + Dispatchers.IO)
    return scope.launch { }
}
