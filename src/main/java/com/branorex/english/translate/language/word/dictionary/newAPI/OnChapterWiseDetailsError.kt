/*
 * Forwards a failed chapter details request's exception message to the listener's onError, running
 * in the caller's coroutine.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onChapterWiseDetailsError(
    listener: APIResponseListener<DayWiseChapterModel>, exception: Exception
) {
    // Throwable.message is nullable, so onError may receive null.
    listener.onError(exception.message)
}
