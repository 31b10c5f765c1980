/*
 * Names three kinds of exam result as plain constants without data.
 */
package com.branorex.english.translate.language.word.dictionary.game.enums

public enum class ResultType {
    ALL_EXAM_RESULT,
    START_EXAM_RESULT,
    ARTICLE_EXAM_RESULT
}
