/*
 * Passes the exception message from a failed word-or-sentence game request, possibly null, to the
 * listener's onError.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame.WordSentenceGameModel

fun reportWordSentenceGameError(
    listener: APIResponseListener<WordSentenceGameModel>,
    e: Exception
) {
    val error = e.message
    listener.onError(error)
}
