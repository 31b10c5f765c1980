/*
 * Creates an empty parameter map, then throws NullPointerException, so callers never receive a
 * Job.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import java.util.HashMap

import kotlinx.coroutines.Job

fun startVocabularyWordData(
): Job {
    val param: HashMap<String, Any> = HashMap()

    throw NullPointerException()
}
