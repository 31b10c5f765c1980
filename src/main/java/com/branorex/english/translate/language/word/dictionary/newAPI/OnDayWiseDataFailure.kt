/*
 * Reports a day-wise fetch failure by passing only the exception's message, which may be null, to
 * the listener's onError.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterModel

suspend fun onDayWiseDataFailure(listener: APIResponseListener<DayWiseChapterModel>, e: java.lang.Exception) {
    listener.onError(e.message)
}
