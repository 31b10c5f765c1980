/*
 * Configures the RevenueCat SDK once and keeps the latest CustomerInfo in memory, so entitlement
 * checks can answer synchronously. Construction starts initializeRevenueCat on a main-thread
 * coroutine, which switches to IO, configures Purchases and then registers the update listener.
 * Both that listener and refreshSubscriptionStatus overwrite the cached customerInfo.
 * hasActiveEntitlements and isEntitlementActive read only that cache, so they return false until
 * some info has arrived.
 */
package com.branorex.english.translate.language.word.dictionary.utils.revenuecat

import android.app.Application
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class RevenueCatAdManager @Inject constructor(
    private val application: Application,
    private val config: RevenueCatConfig
) {
    private var isInitialized = false
    private var customerInfo: CustomerInfo? = null
    private var paywallCallback: PaywallHandlerCallback? = null

    /**
     * This is fire-and-forget: the constructor returns before configuration finishes, so early
     * callers may still see an empty cache.
     */
    init {
        CoroutineScope(Dispatchers.Main).launch {
            initializeRevenueCat()
        }
    }

    private fun setupPurchasesUpdatedListener() {
        Purchases.sharedInstance.updatedCustomerInfoListener = UpdatedCustomerInfoListener { info ->
            customerInfo = info
        }

    }


    fun handlePaywallResult(result: PaywallResult) {
        paywallCallback?.onPaywallResult(result)
    }


    fun hasActiveEntitlements(): Boolean {
        // A null cache or an empty active map both give false.
        return customerInfo?.entitlements?.active?.isNotEmpty() == true
    }

    suspend fun initializeRevenueCat() {
        return withContext(Dispatchers.IO) {
            // The listener is attached only after configure, because it goes through
            // Purchases.sharedInstance.
            if (!isInitialized) {
                val configuration = PurchasesConfiguration.Builder(application, config.apiKey).build()
                Purchases.configure(configuration)
                isInitialized = true
                setupPurchasesUpdatedListener()
            }
        }
    }

    fun isEntitlementActive(entitlementId: String): Boolean {
        // An unknown id yields a null entitlement and therefore false.
        return customerInfo?.entitlements?.get(entitlementId)?.isActive == true
    }

    fun refreshSubscriptionStatus(callback: (Boolean) -> Unit) {
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            // On failure, the previously cached status is reported instead of an error.
            override fun onError(error: PurchasesError) {
                callback(hasActiveEntitlements())
            }

            override fun onReceived(customerInfo: CustomerInfo) {
                this@RevenueCatAdManager.customerInfo = customerInfo
                callback(hasActiveEntitlements())
            }
        })
    }
}
