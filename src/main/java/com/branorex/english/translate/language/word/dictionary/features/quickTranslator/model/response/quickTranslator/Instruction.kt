package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator

/**
 * One line of a how-to-use step.
 */
data class Instruction(
    val textData: String?
)
