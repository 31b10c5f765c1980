package com.branorex.english.translate.language.word.dictionary.newInApp

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Callbacks for billing events: a completed purchase, a product already owned, the setup result,
 * and billing being unavailable.
 */
interface ProductPurchaseListener {
    fun onPurchasedSuccess(purchase: Purchase)
    fun onProductAlreadyOwn()
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingUnavailable()
}
