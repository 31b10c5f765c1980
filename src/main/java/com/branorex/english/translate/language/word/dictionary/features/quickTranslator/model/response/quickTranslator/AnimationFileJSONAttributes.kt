/*
 * Holds one file record's descriptive fields as plain values, and every field is nullable so any
 * of them may be absent.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator

/**
 * Fields typed Any? accept a value of any type, and the data-class equality, hashCode and copy
 * cover all sixteen fields.
 */
data class AnimationFileJSONAttributes(
    val alternativeText: Any?,
    val caption: Any?,
    val createdAt: String?,
    val ext: String?,
    val formats: Any?,
    val hash: String?,
    val height: Any?,
    val mime: String?,
    val name: String?,
    val previewUrl: Any?,
    val provider: String?,
    val provider_metadata: Any?,
    val size: Double?,
    val updatedAt: String?,
    val url: String?,
    val width: Any?
)
