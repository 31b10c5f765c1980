/*
 * Describes one short video entry; @Parcelize generates the Parcelable code, so entries can be
 * passed between Android components in Intents or Bundles.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShotVideosData(
    val attributes: ShortVideoAttributes? = null,
    val url: String?=null,
    val id: Int? = 0
): Parcelable
