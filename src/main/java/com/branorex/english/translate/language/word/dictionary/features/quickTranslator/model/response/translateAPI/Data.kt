/*
 * Pairs a Dictionary list with a response_data string; the list defaults to empty when omitted.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.translateAPI

data class Data(
    val dictionary: List<Dictionary>? = emptyList(),
    val response_data: String?
)
