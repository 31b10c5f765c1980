/*
 * Wraps a nullable AnimationFileJSONData payload under data, with no default value.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator

data class AnimationFileJSON(
    val data: AnimationFileJSONData?
)
