/*
 * Declares two constants, DAY_DATA and CHAPTER_DATA, so code can tell these two kinds of data
 * apart.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise

enum class DayWiseChapterAdapterType {
    DAY_DATA,
    CHAPTER_DATA
}
