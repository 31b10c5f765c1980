package com.branorex.english.translate.language.word.dictionary.game.word.model

/**
 * One word-search round: the letter grid and the words hidden in it.
 */
class GameData(val name: String, val grid: Grid, val usedWords: List<UsedWord>) {
    val answeredWordsCount: Int
        get() = usedWords.count { it.isAnswered }

    val isFinished: Boolean
        get() = answeredWordsCount == usedWords.size
}
