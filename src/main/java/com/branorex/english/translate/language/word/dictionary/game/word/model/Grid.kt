package com.branorex.english.translate.language.word.dictionary.game.word.model

class Grid(val rowCount: Int, val colCount: Int) {
    val array: Array<CharArray> = Array(rowCount) { CharArray(colCount) }
}
