package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator

/**
 * A step's picture: a CMS media item, the same shape as the animation file.
 */
data class ImageLogo(
    val data: AnimationFileJSONData?
)
