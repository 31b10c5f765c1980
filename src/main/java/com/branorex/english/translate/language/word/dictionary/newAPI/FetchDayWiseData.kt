/*
 * Fetches one day's chapter data by suspending on the main API client built from the context; any
 * exception it raises reaches the caller uncaught.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterModel

suspend fun fetchDayWiseData(context: Context, day: String) : DayWiseChapterModel{
    return APIBuilder.getGetMainClient(context).getDayWiseData(day)
}
