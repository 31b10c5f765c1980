/*
 * Holds one quick-translator response's attributes: titles, instructions, subscription plans, ad
 * settings and a free-character count, each nullable.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator

data class Attributes(
    val createdAt: String?,
    val publishedAt: String?,
    val subscriptionPlans: List<SubscriptionPlan>? = listOf(),
    val title: String?,
    val updatedAt: String?,
    val useInstructions:  List<UseInstruction>?,
    val watchAds: WatchAds?,
    val freeCharacters : Int?,
    val headerText: String?,
    val headerCTA: String?,
    val titleHybridMode: String?,
    val subtitleHybridMode: String?,
    val descriptionHybridMode: String?,
    val subscriptionSectionTitle: String?,
    val useInstructionsTitle: String?,
)
