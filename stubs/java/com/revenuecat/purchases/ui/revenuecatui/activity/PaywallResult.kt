// Stand-in for com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
// (com.revenuecat.purchases:purchases-ui, whose closure is not served here): how a paywall ended.
package com.revenuecat.purchases.ui.revenuecatui.activity

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

sealed class PaywallResult {
    object Cancelled : PaywallResult()

    data class Purchased(val customerInfo: CustomerInfo) : PaywallResult()

    data class Restored(val customerInfo: CustomerInfo) : PaywallResult()

    data class Error(val error: PurchasesError) : PaywallResult()
}
