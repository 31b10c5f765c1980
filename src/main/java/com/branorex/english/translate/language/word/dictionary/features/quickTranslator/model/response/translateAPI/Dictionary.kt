/*
 * Holds one word's entry as text fields plus a definition list that defaults to empty; every field
 * is nullable.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.translateAPI

data class Dictionary(
    val antonym: String?,
    val definition: List<String>? = emptyList(),
    val example: String?,
    val pronounce: String?,
    val translate: String?,
    val word: String?
)
