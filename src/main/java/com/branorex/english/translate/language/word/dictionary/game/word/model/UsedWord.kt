package com.branorex.english.translate.language.word.dictionary.game.word.model

/**
 * A word hidden in a round's grid; it is answered once the line the player drew over it is set.
 */
class UsedWord(var id: Int = 0, var string: String = "", var answerLine: AnswerLine? = null) {
    val isAnswered: Boolean
        get() = answerLine != null

    class AnswerLine(var startRow: Int = 0, var startCol: Int = 0, var endRow: Int = 0, var endCol: Int = 0, var color: Int = 0)
}
