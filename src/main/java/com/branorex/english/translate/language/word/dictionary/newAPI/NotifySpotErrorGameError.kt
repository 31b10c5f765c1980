package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame.SpotErrorGameModel

/**
 * Reports an error that occurred during the fetching of Spot Error Game data.
 * It notifies the provided [APIResponseListener] with the error message.
 *
 * @param listener The API response listener to notify of the error.
 * @param exception The exception that occurred during the fetching process.
 */
fun notifySpotErrorGameError(listener: APIResponseListener<SpotErrorGameModel>, exception: Exception) {
    // Only the message is passed on, and it is null for exceptions created without one.
    listener.onError(exception.message)
}
