/*
 * When a paywall restore finishes, refreshes the home activity's subscription status, hides the
 * upsell and ad views on the on-screen translate screen, and records ads as removed.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.view.View
import com.branorex.english.translate.language.word.dictionary.utils.save

private fun onPaywallRestoreDone(fragment: OnScreenTranslateFragment) {
    val activity = fragment.activity
    // The refresh runs only for a HomeActivity host, not for a null or other activity.
    if (activity is HomeActivity) {
        activity.refreshSubscriptionStatus()
    }
    // With a null binding nothing is hidden; each of the four views is null-checked on its own.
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
        // No context means the flag stays unsaved.
        fragment.context?.let { ctx ->
            ctx.save("is_ads_removed", true)
        }
    } catch (e: Exception) {
    }
}
