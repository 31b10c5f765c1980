/*
 * Declares a suspending CoroutineScope extension whose result type is Job.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.HashMap

suspend fun CoroutineScope.getWordSentenceHistoryJob(
): Job {
    val input = HashMap<String, Any>()

    return TODO()

}
