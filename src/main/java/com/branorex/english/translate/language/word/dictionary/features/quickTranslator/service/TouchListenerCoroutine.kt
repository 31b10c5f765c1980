/*
 * Runs one touch selection pass for the service inside a child coroutine scope, and only while the
 * given scope is still active. Cancellation passes through to the caller. Any other exception is
 * swallowed here.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

@Suppress("DEPRECATION")
class TouchListenerCoroutine(
    private val service: MediaProjectionService
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        try {
            if (coroutineScope.isActive) {
                coroutineScope {
                    TouchSelectionCoroutine(service).run()
                }
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so without this rethrow the catch
            // below would swallow cancellation.
            throw e
        } catch (e: Exception) {
            // A failure frees the loading flag, so the next slow move can translate again.
            service.isTranslateTextLoading = false
        }
    }
}
