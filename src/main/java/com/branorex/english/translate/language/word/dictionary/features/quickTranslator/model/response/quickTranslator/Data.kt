/*
 * Pairs a nullable numeric id with its nullable Attributes.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator

data class Data(
    val attributes: Attributes?,
    val id: Int?
)
