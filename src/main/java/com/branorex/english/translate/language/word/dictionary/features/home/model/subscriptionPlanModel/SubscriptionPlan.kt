/*
 * Describes one purchasable plan with its display text, price, product id, period and type.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel

data class SubscriptionPlan(
    val cta: String?,
    val description: Any?,
    val id: Int?,
    val isEnabled: Boolean?,
    val isHighlighted: Boolean?,
    val offerBadge: String?,
    val offerText: String?,
    val order: Int,
    val price: Int?,
    val productID: String?,
    val subscriptionPeriod: String?,
    val subscriptionType: String?,
    val title: String?,
)
