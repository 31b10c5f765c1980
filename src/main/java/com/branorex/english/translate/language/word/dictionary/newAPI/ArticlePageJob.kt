/*
 * Builds a map with deviceType set to Android, then starts a child coroutine in the receiver scope
 * that yields that map and returns its handle typed as Job.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

suspend fun CoroutineScope.articlePageJob(): Job {
    val map: HashMap<String, String> = HashMap()
    map["deviceType"] = "Android"
    return async { map }
}
