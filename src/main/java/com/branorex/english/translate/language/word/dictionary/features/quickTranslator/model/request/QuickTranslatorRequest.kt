/*
 * Bundles source language, target language and input text; each may be null.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.request

class QuickTranslatorRequest(
    val from_language: String? = null,
    val to_language: String? = null,
    val input_text: String? = null
)
