/*
 * Holds the fields of one long video, and every field is nullable, so any of them may be absent.
 * The dates are plain strings, and partner is typed Any? so it accepts a value of any type.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel

data class LongVideoAttributes(
    val actionableLink: String?,
    val createdAt: String?,
    val description: String?,
    val duration: String?,
    val isVisibleOnHomepage: Boolean?,
    val partner: Any?,
    val position: Int?,
    val publishedAt: String?,
    val rating: String?,
    val streamingVideoURL: String?,
    val thumbnailURL: String?,
    val title: String?,
    val tutor: String?,
    val updatedAt: String?
)
