/*
 * Receives text to be spoken and whether each user answer was correct.
 */
package com.branorex.english.translate.language.word.dictionary.game.utils

interface OnWordSentenceGameListener {
    fun onSpeakText(text: String)
    fun onUserAnswer(isCorrect: Boolean)
}
