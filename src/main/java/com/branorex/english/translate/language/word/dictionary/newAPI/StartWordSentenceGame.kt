/*
 * Selects the POST method type, then throws NullPointerException, so no Job is returned.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import kotlinx.coroutines.Job

fun startWordSentenceGame(
): Job {

    val methodType = APIMethodType.POST

    throw NullPointerException()
}
