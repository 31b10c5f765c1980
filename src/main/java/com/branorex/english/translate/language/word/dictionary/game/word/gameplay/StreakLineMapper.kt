package com.branorex.english.translate.language.word.dictionary.game.word.gameplay

import com.branorex.english.translate.language.word.dictionary.game.word.commons.Mapper
import com.branorex.english.translate.language.word.dictionary.game.word.custom.StreakView
import com.branorex.english.translate.language.word.dictionary.game.word.model.UsedWord

/**
 * A word's answer line and the streak line drawn on the board: the same start and end cells and colour.
 */
class StreakLineMapper : Mapper<UsedWord.AnswerLine, StreakView.StreakLine>() {

    override fun map(obj: UsedWord.AnswerLine): StreakView.StreakLine {
        val streakLine = StreakView.StreakLine()
        streakLine.startIndex.set(obj.startRow, obj.startCol)
        streakLine.endIndex.set(obj.endRow, obj.endCol)
        streakLine.color = obj.color
        return streakLine
    }

    override fun revMap(obj: StreakView.StreakLine): UsedWord.AnswerLine {
        return UsedWord.AnswerLine(
            obj.startIndex.row, obj.startIndex.col, obj.endIndex.row, obj.endIndex.col, obj.color
        )
    }
}
