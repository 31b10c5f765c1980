/*
 * Hands an already fetched daily word and sentence model to the listener's onSuccess, tagged POST,
 * in a coroutine launched in the receiver scope.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The returned Job can be joined or cancelled; if it is cancelled before it starts, onSuccess is
 * never called.
 */
suspend fun CoroutineScope.getDailyWordSentenceJob(
    listener: APIResponseListener<WordSentenceModel>, response: WordSentenceModel
): Job = launch {
    listener.onSuccess(response, APIMethodType.POST)
}
