// Stand-in for com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
// (com.revenuecat.purchases:purchases-ui, whose closure is not served here).
package com.revenuecat.purchases.ui.revenuecatui.activity

import androidx.activity.result.ActivityResultCallback

interface PaywallResultHandler : ActivityResultCallback<PaywallResult>
