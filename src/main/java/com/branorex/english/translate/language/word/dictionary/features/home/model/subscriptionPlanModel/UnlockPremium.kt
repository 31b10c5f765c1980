/*
 * Describes one plan entry: texts, cta, position, enabled and highlighted flags, and an optional
 * Time; every field nullable.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel

data class UnlockPremium(
    val cta: String?,
    val description: String?,
    val id: Int?,
    val isEnabled: Boolean?,
    val position: Int?,
    val time: Time?,
    val title: String?,
    val isHighlighted: Boolean?
)
