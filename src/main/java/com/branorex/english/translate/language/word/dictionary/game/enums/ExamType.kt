/*
 * Names three exam modes as plain constants without data or behaviour.
 */
package com.branorex.english.translate.language.word.dictionary.game.enums

public enum class ExamType {
    PREPARE_EXAM,
    START_EXAM,
    ARTICLE_EXAM
}
