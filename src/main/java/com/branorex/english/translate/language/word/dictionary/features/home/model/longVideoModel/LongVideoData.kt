/*
 * Pairs a nullable integer id with that video's nullable attributes.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel

data class LongVideoData(
    val attributes: LongVideoAttributes?,
    val id: Int?
)
