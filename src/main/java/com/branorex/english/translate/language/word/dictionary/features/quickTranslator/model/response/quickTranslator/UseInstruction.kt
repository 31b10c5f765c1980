/*
 * Describes one usage-instruction screen with headings, text, an image, an animation and
 * instruction steps, all nullable.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator

/**
 * Omitting instructions gives an empty list, but an explicit null is still accepted.
 */
data class UseInstruction(

    val heading: String?,

    val id: Int?,

    val imageLogo: ImageLogo?,

    val instructions: List<Instruction>? = emptyList(),

    val subHeading: String?,

    val title: String?,

    val description: String?,

    val animationFileJSON: AnimationFileJSON?,

)
