/*
 * A mutable row and column pair. set reassigns both in place, so one instance can be reused.
 */
package com.branorex.english.translate.language.word.dictionary.game.word.commons

class GridIndex @JvmOverloads constructor(@JvmField var row: Int = 0, @JvmField var col: Int = 0) {
    operator fun set(row: Int, col: Int) {
        this.row = row
        this.col = col
    }
}
