package com.branorex.english.translate.language.word.dictionary.game.word.model

/**
 * A word of the local word data; gameThemeId is the name of its theme.
 */
class Word(var id: Int = 0, var gameThemeId: String = "", var string: String = "")
