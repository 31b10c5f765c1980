/*
 * Groups subscription plans under an id, an enabled flag and a position.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel

data class PremiumPlans(
        val id: Int?,
        val isEnabled: Boolean?,
        val position: Int?,
        val subscriptionPlan: List<SubscriptionPlan>? = listOf()
)
