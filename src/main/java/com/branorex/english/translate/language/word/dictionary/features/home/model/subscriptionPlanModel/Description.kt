/*
 * One description line of a subscription plan, identified by a numeric id.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel

data class Description(
    val description: String?,
    val id: Int
)
