/*
 * Asks the main client built from the given context for the balloon game model and returns it
 * unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context
import com.branorex.english.translate.language.word.dictionary.game.model.ballonGame.BalloonGameModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchBalloonGame(
    context: Context
): BalloonGameModel {
    // Any exception thrown by this call reaches the caller, since nothing here catches it.
    return APIBuilder.getGetMainClient(context).getBalloonGame()
}
