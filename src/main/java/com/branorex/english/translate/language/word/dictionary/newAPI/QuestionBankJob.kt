/*
 * Declares a suspending function returning Job whose body creates a map and then throws
 * NullPointerException.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import java.util.HashMap

import kotlinx.coroutines.Job

suspend fun questionBankJob(): Job {
    HashMap<String, Any>()
    throw NullPointerException()
}
