/*
 * Two-value enum that tells a source-side language selection apart from a target-side one.
 */
package com.branorex.english.translate.language.word.dictionary.translator.utils

enum class TypeOfLanguageSelection {
    ComeFromSourceLanguage,
    ComeFromTargetLanguage
}
