package com.branorex.english.translate.language.word.dictionary.game.word.gameplay

import com.branorex.english.translate.language.word.dictionary.game.word.model.GameData
import com.branorex.english.translate.language.word.dictionary.game.word.model.Grid
import com.branorex.english.translate.language.word.dictionary.game.word.model.UsedWord
import com.branorex.english.translate.language.word.dictionary.game.word.model.Word
import java.util.Locale
import java.util.Random

/**
 * Builds a word-search round: up to maxWordCount words of the list, in random order, each laid
 * along a row, a column or a diagonal (either way) where it fits, sharing only equal letters;
 * the empty cells get random letters.
 */
class GameDataCreator(private val random: Random = Random()) {

    fun newGameData(words: List<Word>, rowCount: Int, colCount: Int, maxWordCount: Int, name: String): GameData {
        val grid = Grid(rowCount, colCount)
        val usedWords = ArrayList<UsedWord>()
        for (word in words.shuffled(random)) {
            if (usedWords.size >= maxWordCount) break
            val string = word.string.uppercase(Locale.ROOT)
            if (string.isEmpty() || string.any { it !in 'A'..'Z' } || usedWords.any { it.string == string }) continue
            if (place(grid, string)) usedWords.add(UsedWord(word.id, string))
        }
        for (row in grid.array) {
            for (col in row.indices) {
                if (row[col] == EMPTY) row[col] = 'A' + random.nextInt(26)
            }
        }
        return GameData(name, grid, usedWords)
    }

    private fun place(grid: Grid, string: String): Boolean {
        repeat(100) {
            val (dRow, dCol) = DIRECTIONS[random.nextInt(DIRECTIONS.size)]
            val row = random.nextInt(grid.rowCount)
            val col = random.nextInt(grid.colCount)
            if (fits(grid, string, row, col, dRow, dCol)) {
                for (i in string.indices) grid.array[row + i * dRow][col + i * dCol] = string[i]
                return true
            }
        }
        return false
    }

    private fun fits(grid: Grid, string: String, row: Int, col: Int, dRow: Int, dCol: Int): Boolean {
        for (i in string.indices) {
            val r = row + i * dRow
            val c = col + i * dCol
            if (r !in 0 until grid.rowCount || c !in 0 until grid.colCount) return false
            val letter = grid.array[r][c]
            if (letter != EMPTY && letter != string[i]) return false
        }
        return true
    }

    private companion object {
        const val EMPTY = '\u0000'
        val DIRECTIONS = listOf(0 to 1, 1 to 0, 1 to 1, -1 to 1, 0 to -1, -1 to 0, -1 to -1, 1 to -1)
    }
}
