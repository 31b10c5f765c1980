/*
 * Holds a Meta plus a Data list that defaults to empty but may be null.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel

data class SubscriptionPlanModel(
    val data: List<Data>? = emptyList(),
    val meta: Meta
)
