package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame.SpotErrorGameModel

/**
 * Fetches the Spot Error Game data from the API using the provided context.
 * This function is a suspending function meant to be called from a coroutine scope.
 *
 * @param context The context used to execute the API call.
 * @return A SpotErrorGameModel with the fetched game data.
 */
suspend fun fetchSpotErrorGame(context: Context): SpotErrorGameModel {
    // Use the APIBuilder to get the client and call the API service function for Spot Error Game data.
    return APIBuilder.getGetMainClient(context).getSpotErrorGame()
}
