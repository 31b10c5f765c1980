/*
 * Pairs a required integer id with attributes that may be null.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator

data class AnimationFileJSONData(
    val attributes: AnimationFileJSONAttributes?,
    val id: Int
)
