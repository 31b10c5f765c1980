/*
 * Describes a premium plan section with header and description titles, its description lines, an
 * enabled flag and a position.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel

data class PremiumPlanDescription(
    val description: List<Description>? =emptyList(),

    val descriptionTitle: String?,

    val headerTitle: String?,

    val id: Int?,

    val isEnabled: Boolean?,

    val position: Int?
)
