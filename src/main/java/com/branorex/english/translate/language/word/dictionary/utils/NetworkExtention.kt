package com.branorex.english.translate.language.word.dictionary.utils

import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Never throws, except to pass on coroutine cancellation. Other exceptions, error codes and null
 * bodies all become ResultType.Error, and a null exception message becomes an empty string.
 */
suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): ResultType<out T> {
    return try {
        val response = apiCall()
        if (response.isSuccessful) {
            response.body()?.let { ResultType.Success(it) } ?: ResultType.Error("Empty body in response.")
        } else {
            ResultType.Error(response.errorBody()?.string() ?: "")
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        ResultType.Error(throwable.message ?: "")
    }
}
