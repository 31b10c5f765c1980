/*
 * Single-method listener that receives the PaywallResult forwarded by
 * RevenueCatAdManager.handlePaywallResult.
 */
package com.branorex.english.translate.language.word.dictionary.utils.revenuecat

import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult

fun interface PaywallHandlerCallback {
    fun onPaywallResult(result: PaywallResult)
}
