/*
 * Metadata for a subscription plan result, holding only its pagination details.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel

data class Meta(
    val pagination: Pagination
)
