/*
 * Top-level response that wraps Data with a boolean response_code and a message; all three fields
 * are nullable.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.translateAPI

data class TranslateTextResponse(
    val data: Data?,
    val response_code: Boolean?,
    val response_message: String?
)
