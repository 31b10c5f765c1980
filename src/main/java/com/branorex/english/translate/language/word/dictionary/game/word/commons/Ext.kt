/*
 * Holds word and theme lists shared across the whole process and used by the game, plus orZero,
 * which turns a null Int into 0.
 */
package com.branorex.english.translate.language.word.dictionary.game.word.commons

import com.branorex.english.translate.language.word.dictionary.game.word.model.GameTheme
import com.branorex.english.translate.language.word.dictionary.game.word.model.Word

val gameWordList: ArrayList<Word> = ArrayList()
val gameThemeList: ArrayList<GameTheme> = ArrayList()

fun Int?.orZero(): Int {
    return this ?: 0
}
