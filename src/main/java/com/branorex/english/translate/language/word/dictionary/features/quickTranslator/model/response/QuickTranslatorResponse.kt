/*
 * Wraps one translated string, which may be null and has no default.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response

data class QuickTranslatorResponse(
    val translation: String?
)
