package com.branorex.english.translate.language.word.dictionary.game.word.gameplay

import com.branorex.english.translate.language.word.dictionary.game.word.custom.LetterGridDataAdapter

/**
 * The letters of a round's grid for the LetterBoard; a new grid redraws the board.
 */
class ArrayLetterGridDataAdapter(private var grid: Array<CharArray>) : LetterGridDataAdapter() {

    fun setGrid(grid: Array<CharArray>) {
        this.grid = grid
        notifyDataSetChanged()
    }

    override fun getRowCount(): Int = grid.size

    override fun getColCount(): Int = if (grid.isEmpty()) 0 else grid[0].size

    override fun getLetter(row: Int, col: Int): Char = grid[row][col]
}
