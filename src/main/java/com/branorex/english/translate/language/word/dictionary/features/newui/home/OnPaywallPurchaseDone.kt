/*
 * When a paywall purchase finishes, refreshes the home activity's subscription status, hides the
 * upsell and ad views on the on-screen translate screen, and stores an ads-removed flag.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.view.View
import com.branorex.english.translate.language.word.dictionary.utils.save

private fun onPaywallPurchaseDone(fragment: OnScreenTranslateFragment) {
    val activity = fragment.activity
    // A null or non-HomeActivity host skips the refresh.
    if (activity is HomeActivity) {
        activity.refreshSubscriptionStatus()
    }
    // A null binding skips all hiding; each view is null-checked separately, and views already
    // gone are left alone.
    fragment.mBinding?.let { binding ->
        binding.clSelectPlanOrWatchVideo?.let { ll ->
            if (ll.visibility != View.GONE) {
                ll.visibility = View.GONE
            }
        }
        binding.onScreenTranslatorPremiumCard?.let { ll ->
            if (ll.visibility != View.GONE) {
                ll.visibility = View.GONE
            }
        }
        binding.goPremiumLayout?.let { ll ->
            if (ll.visibility != View.GONE) {
                ll.visibility = View.GONE
            }
        }
        binding.clWatchAd?.let { ll ->
            if (ll.visibility != View.GONE) {
                ll.visibility = View.GONE
            }
        }
    }
    try {
        // Without a context the flag is not saved.
        fragment.context?.let { ctx ->
            ctx.save("is_ads_removed", true)
        }
    } catch (e: Exception) {
    }
}
