/*
 * Holds one subscription plan's display and billing fields, all nullable, plus isSelected, the
 * only mutable property, which defaults to false.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator

/**
 * Equality and copy include isSelected, so a toggled plan no longer equals its unselected copy.
 */
data class SubscriptionPlan(

    val cta: String?,

    val description: String?,

    val id: Int?,

    val isEnabled: Boolean?,

    val isHighlighted: Boolean?,

    val offerBadge: String?,

    val offerText: String?,

    val order: Int?,

    val price: Int?,

    val productID: String?,

    val subscriptionPeriod: String?,

    val subscriptionType: String?,

    val title: String?,

    val billingType: String?,

    var isSelected: Boolean = false

)
