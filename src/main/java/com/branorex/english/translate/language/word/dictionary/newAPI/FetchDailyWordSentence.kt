/*
 * Fetches the daily word and sentence model from the main client built from the context and
 * returns it unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchDailyWordSentence(
    context: Context
): WordSentenceModel {
    // Any exception from this call propagates to the caller.
    return APIBuilder.getGetMainClient(context).getDailyWordSentence()
}
