/*
 * Fetches one chapter's day-wise details by id from the main client built from the given context.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context
import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchChapterWiseDetails(
    context: Context,
    chapterId: String,
): DayWiseChapterModel {
    // The chapterId is passed through as is, and any exception from the call reaches the caller.
    return APIBuilder.getGetMainClient(context).getChapterWiseDetails(chapterId)
}
