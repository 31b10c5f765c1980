/*
 * Holds an optional title and description, both null when not given.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideoNotificationModel

data class ShortVideoNotificationModel(
    val title: String? = null,
    val description: String? = null
)
