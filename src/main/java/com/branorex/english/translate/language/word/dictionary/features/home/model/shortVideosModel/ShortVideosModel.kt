/*
 * Holds one page of short videos: an optional list of entries together with its metadata.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel

data class ShortVideosModel(
    val `data`: List<ShotVideosData>? = emptyList(),
    val meta: Meta
)
