/*
 * Holds either a successful value or an error message string.
 */
package com.branorex.english.translate.language.word.dictionary.utils

sealed class ResultType<out T> {
    data class Success<out T>(val value: T) : ResultType<T>()
    data class Error(val errorMessage: String) : ResultType<Nothing>()
}
