/*
 * Wraps a nullable list of videos, which defaults to empty, together with a required Meta.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel

data class LongVideoModel(
    val `data`: List<LongVideoData>? = emptyList(),
    val meta: Meta
)
