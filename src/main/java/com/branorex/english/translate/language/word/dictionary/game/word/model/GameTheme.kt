package com.branorex.english.translate.language.word.dictionary.game.word.model

class GameTheme(var id: Int = 0, var name: String = "")
