/*
 * Fetches word-or-sentence game data from the main API client, choosing the request by
 * WordSentenceType.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame.WordSentenceGameModel
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType

suspend fun fetchWordSentenceGame(
    type: WordSentenceType,
    context: Context
): WordSentenceGameModel {
    // A when used as a value with no else must cover every WordSentenceType, so any new type needs
    // a branch here.
    return when (type) {
        WordSentenceType.Word -> APIBuilder.getGetMainClient(context).getWordGame()
        WordSentenceType.Sentence -> APIBuilder.getGetMainClient(context).getSentenceGame()
    }

}
