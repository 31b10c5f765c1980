package com.branorex.english.translate.language.word.dictionary.game.word.model

class AnswerResult(val correct: Boolean, val usedWord: UsedWord?, val totalAnsweredWord: Int)
