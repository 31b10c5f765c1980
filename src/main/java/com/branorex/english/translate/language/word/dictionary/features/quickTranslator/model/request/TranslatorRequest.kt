/*
 * Holds source language, target language and query text, all nullable, with value equality.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.request

data class TranslatorRequest(
    val sourceLang: String? = null,
    val targetLang: String? = null,
    val query: String? = null
)
