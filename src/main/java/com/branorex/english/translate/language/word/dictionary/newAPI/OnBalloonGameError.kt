/*
 * Forwards a failed balloon game request's exception message to the listener's onError, running in
 * the caller's coroutine.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.game.model.ballonGame.BalloonGameModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onBalloonGameError(
    listener: APIResponseListener<BalloonGameModel>, exception: Exception
) {
    // Throwable.message is nullable, so onError may receive null.
    listener.onError(exception.message)
}
