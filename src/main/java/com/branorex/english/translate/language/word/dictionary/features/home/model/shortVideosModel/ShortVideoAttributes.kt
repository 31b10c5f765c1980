/*
 * Holds one short video's details, all nullable; every field is a String, even duration, position
 * and rating, except the homepage flag.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortVideoAttributes(
    val actionableLink: String?,
    val createdAt: String?,
    val description: String?,
    val duration: String?,
    val isVisibleOnHomepage: Boolean?,
    val partner: String?,
    val position: String?,
    val publishedAt: String?,
    val rating: String?,
    val streamingVideoURL: String?,
    val thumbnailURL: String?,
    val title: String?,
    val tutor: String?,
    val updatedAt: String?
) : Parcelable
