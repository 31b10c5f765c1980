// Stand-in for com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
// (com.revenuecat.purchases:purchases-ui, whose closure is not served here).
// The store here always answers "not subscribed", so the paywall is always needed; this stand-in has
// no paywall screen to show, and the user leaves it without buying: the handler gets
// PaywallResult.Cancelled, later on the main looper, if its activity or fragment is still there.
package com.revenuecat.purchases.ui.revenuecatui.activity

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

class PaywallActivityLauncher private constructor(
    private val resultHandler: PaywallResultHandler,
    private val isHostAlive: () -> Boolean,
) {
    constructor(activity: ComponentActivity, resultHandler: PaywallResultHandler) :
        this(resultHandler, { !activity.isFinishing && !activity.isDestroyed })

    constructor(fragment: Fragment, resultHandler: PaywallResultHandler) :
        this(resultHandler, { fragment.isAdded })

    fun launchIfNeeded(requiredEntitlementId: String, shouldDisplayDismissButton: Boolean = true) {
        Handler(Looper.getMainLooper()).post {
            if (isHostAlive()) resultHandler.onActivityResult(PaywallResult.Cancelled)
        }
    }
}
