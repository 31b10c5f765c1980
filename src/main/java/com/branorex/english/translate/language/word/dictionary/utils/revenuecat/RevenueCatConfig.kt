/*
 * Holds the API key that RevenueCatAdManager passes in when it configures Purchases.
 */
package com.branorex.english.translate.language.word.dictionary.utils.revenuecat

data class RevenueCatConfig(val apiKey: String)
