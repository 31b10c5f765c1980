/*
 * Starts a subscription purchase for a plan through the purchase helper, using the given landing
 * activity.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.SubscriptionPlan
import com.branorex.english.translate.language.word.dictionary.newInApp.ProductPurchaseHelper

private suspend fun subscribePlan(plan: SubscriptionPlan, activity: QuickTranslateLandingActivity) {
    // A plan with no product ID is skipped and nothing is purchased.
    plan.productID?.let { ProductPurchaseHelper.subscribeProduct(activity, it) }
}
