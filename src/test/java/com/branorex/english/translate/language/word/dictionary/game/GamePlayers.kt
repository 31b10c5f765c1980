package com.branorex.english.translate.language.word.dictionary.game

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.game.activity.HangmanGameActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.PlayWordSentenceGameActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.WordSearchGameActivity
import com.branorex.english.translate.language.word.dictionary.game.word.custom.StreakView
import com.branorex.english.translate.language.word.dictionary.game.word.model.GameData
import com.branorex.english.translate.language.word.dictionary.runUntil
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Plays word search as a player does: a line drawn on the board from a word's first letter to its last. */
class WordSearchPlayer(private val game: WordSearchGameActivity) {

    /** The round on screen (the screen keeps it to itself). */
    val round: GameData
        get() = WordSearchGameActivity::class.java.getDeclaredField("mCurrentGameData")
            .apply { isAccessible = true }.get(game) as GameData

    fun findAll() = round.usedWords.map { it.string }.forEach { draw(lineOf(it)) }

    fun draw(line: StreakView.StreakLine) {
        game.mBinding.letterBoard.onTouchBegin(line)
        game.mBinding.letterBoard.onTouchEnd(line)
        idle(10)
    }

    fun lineOf(word: String): StreakView.StreakLine =
        findLine(round.grid.array, word)?.let { (start, end) -> line(start.first, start.second, end.first, end.second) }
            ?: throw AssertionError("$word is not in the grid")

    fun line(row: Int, col: Int, endRow: Int, endCol: Int) = StreakView.StreakLine().apply {
        startIndex.set(row, col)
        endIndex.set(endRow, endCol)
    }
}

/** Where [word] reads along a row, a column or a diagonal of [grid]: its first and last cell. */
fun findLine(grid: Array<CharArray>, word: String): Pair<Pair<Int, Int>, Pair<Int, Int>>? {
    for (row in grid.indices) for (col in grid[row].indices) for (dRow in -1..1) for (dCol in -1..1) {
        if (dRow == 0 && dCol == 0) continue
        val cells = word.indices.map { row + it * dRow to col + it * dCol }
        if (cells.withIndex().all { (i, rc) -> rc.first in grid.indices && rc.second in grid[rc.first].indices && grid[rc.first][rc.second] == word[i] }) {
            return cells.first() to cells.last()
        }
    }
    return null
}

/** Presses hangman's letter keys. */
class HangmanPlayer(private val game: HangmanGameActivity) {

    fun word(): String = game.mBinding.llWordContainer.childTexts(R.id.txt_alphabet).joinToString("")

    fun press(letter: Char) {
        game.findViewById<View>(game.resources.getIdentifier("layout_${letter.lowercaseChar()}", "id", game.packageName)).performClick()
        idle(10)
    }
}

/**
 * Plays a word/sentence exam to its end, picking the right (or a wrong) option each time and going on
 * to the exam when a prepare run asks; returns the screen's result.
 */
object ExamPlayer {
    private val options = listOf(R.id.layout_options_1, R.id.layout_options_2, R.id.layout_options_3, R.id.layout_options_4)

    fun play(start: Intent, right: Boolean): Intent {
        val game = Robolectric.buildActivity(PlayWordSentenceGameActivity::class.java, start).setup().get()
        assertTrue("the exam did not end", runUntil(180_000) {
            game.supportFragmentManager.fragments.lastOrNull()?.view?.let { page ->
                options.map { page.findViewById<View>(it) }.firstOrNull { (it.tag == true) == right }?.performClick()
            }
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            game.isFinishing
        })
        return shadowOf(game).resultIntent
    }
}
