/*
 * Ranks game difficulty in three levels, with no data or behaviour.
 */
package com.branorex.english.translate.language.word.dictionary.game.enums

enum class Difficulty {
    Easy, Medium, Hard
}
