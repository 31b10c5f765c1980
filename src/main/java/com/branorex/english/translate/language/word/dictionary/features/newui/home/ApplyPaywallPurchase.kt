/*
 * After a purchase, hides the banner slots, refreshes subscription status if hosted by
 * HomeActivity, then stores the ads-removed flag, ignoring save failures.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import com.branorex.english.translate.language.word.dictionary.utils.save

internal suspend fun HomeFragment.applyPaywallPurchase() {
    hideBannerAds()
    (activity as? HomeActivity)?.refreshSubscriptionStatus()
    try {
        context?.save("is_ads_removed", true)
    } catch (_: Exception) {
    }
}
