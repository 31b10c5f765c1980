package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.game.model.scrabbleJumbleGame.ScrabbleJumbleGameModel

/**
 * Reports an error that occurred during the fetching of scrabble/jumble game data.
 * It notifies the provided [listener] with the error message.
 *
 * @param listener The API response listener to notify of the error.
 * @param e The exception that occurred during the fetching process.
 */
fun reportScrabbleJumbleGameError(listener: APIResponseListener<ScrabbleJumbleGameModel>, e: Exception) {
    // Only the message is forwarded, so the exception type and stack trace are lost, and the
    // message may be null.
    listener.onError(e.message)
}
