/*
 * Gives activities a shared paywall setup. Hilt injects the ad manager, and onCreate builds a
 * paywall launcher bound to this activity, which also serves as its result handler. Each paywall
 * outcome then arrives in onActivityResult, which passes it to one of four abstract hooks that
 * every subclass must implement.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.revenuecat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.branorex.english.translate.language.word.dictionary.utils.revenuecat.RevenueCatAdManager
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseRevenueCatActivity : Hilt_BaseRevenueCatActivity(), PaywallResultHandler {

    /**
     * Hilt fills this during super.onCreate. Because it is lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var revenueCatAdManager: RevenueCatAdManager

    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    /**
     * Marked final, so subclasses cannot override it, and the launcher is always created right
     * after super.onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
    }

    /**
     * Each PaywallResult kind maps to exactly one hook, and none of the hooks receives the result
     * object itself.
     */
    override fun onActivityResult(result: PaywallResult) {
        when (result) {
            is PaywallResult.Purchased -> {
                handlePaywallPurchase()
            }

            is PaywallResult.Restored -> {
                handlePaywallRestore()
            }

            is PaywallResult.Cancelled -> {
                handlePaywallCancelled()
            }

            is PaywallResult.Error -> {
                result.error
                handlePaywallError()
            }
        }
    }

    /**
     * Abstract methods
     */
    abstract fun handlePaywallPurchase()

    abstract fun handlePaywallRestore()

    abstract fun handlePaywallCancelled()

    abstract fun handlePaywallError()
}
