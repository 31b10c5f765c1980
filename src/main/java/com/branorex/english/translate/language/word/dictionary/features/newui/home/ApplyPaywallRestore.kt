/*
 * Handles a restore the same way as a purchase: it hides the banners, refreshes the subscription
 * status and saves the ads-removed flag, swallowing any save error.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import com.branorex.english.translate.language.word.dictionary.utils.save

internal suspend fun HomeFragment.applyPaywallRestore() {
    hideBannerAds()
    (activity as? HomeActivity)?.refreshSubscriptionStatus()
    try {
        context?.save("is_ads_removed", true)
    } catch (_: Exception) {
    }
}
