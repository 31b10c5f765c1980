/*
 * Hands already fetched chapter details to the listener's onSuccess, tagged GET, inside a new
 * coroutine launched in the receiver scope.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The returned Job can be joined or cancelled; if it is cancelled before it starts, the listener
 * gets nothing.
 */
suspend fun CoroutineScope.getChapterWiseDetailsJob(
    listener: APIResponseListener<DayWiseChapterModel>, response: DayWiseChapterModel
): Job = launch {
    listener.onSuccess(response, APIMethodType.GET)
}
