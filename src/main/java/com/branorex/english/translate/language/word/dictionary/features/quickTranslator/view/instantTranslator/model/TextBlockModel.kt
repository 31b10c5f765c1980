/*
 * Holds a piece of text together with its left, top, right and bottom edges.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.instantTranslator.model

data class TextBlockModel(
    val text: String?,
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)
