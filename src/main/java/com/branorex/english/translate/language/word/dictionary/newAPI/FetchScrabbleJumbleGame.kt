package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.game.model.scrabbleJumbleGame.ScrabbleJumbleGameModel

/**
 * Fetches scrabble or jumble game data from the server based on the specified game file.
 * It selects the appropriate API call to make using the APIBuilder, and returns a ScrabbleJumbleGameModel.
 *
 * @param context The context used to execute the API call.
 * @param gameFile The name of the game file to fetch data for. e.g., "jumble_sentence_game_file" will call the jumbling sentence game API.
 * @return A ScrabbleJumbleGameModel with the fetched game data.
 */
suspend fun fetchScrabbleJumbleGame(context: Context, gameFile: String): ScrabbleJumbleGameModel {
    // Matching is exact and case-sensitive. Any name other than "jumble_sentence_game_file",
    // including a misspelled one, silently falls back to the scrabble game instead of failing.
    return when (gameFile) {
        "jumble_sentence_game_file" -> APIBuilder.getGetMainClient(context).getJumblingSentenceGame()
        else -> APIBuilder.getGetMainClient(context).getScrabbleGame()
    }
}
