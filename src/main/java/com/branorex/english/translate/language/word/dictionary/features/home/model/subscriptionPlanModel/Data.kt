/*
 * Wraps one subscription page entry, pairing its required numeric id with optional attributes.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel

data class Data(
    val attributes: SubscriptionPageAttributes?,
    val id: Int
)
