/*
 * Declares a suspending function returning Job whose body selects POST and then throws
 * NullPointerException.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import kotlinx.coroutines.Job

suspend fun newRoundDetailJob(): Job {

    val apiMethodType = APIMethodType.POST
    throw NullPointerException()
}
