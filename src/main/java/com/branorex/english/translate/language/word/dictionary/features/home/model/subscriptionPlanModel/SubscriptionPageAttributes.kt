/*
 * Bundles the subscription page's settings: page flag, plan description, premium plan group,
 * unlock content, string timestamps and a character count, each of which may be null.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel

data class SubscriptionPageAttributes(
        val createdAt: String?,
        val isPageEnabled: Boolean?,
        val premiumPlanDescription: PremiumPlanDescription?,
        val premiumPlans: PremiumPlans?,
        val publishedAt: String?,
        val unlockPremium: UnlockPremium?,
        val updatedAt: String?,
        val quickTranslateCharacters: Int?,
)
