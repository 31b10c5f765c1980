/*
 * Collapses the bottom banner container and clears the flag that records whether the bottom-bar
 * banner should be shown.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.view.View

// Hide bottom banner ad
private fun HomeActivity.hideBottomBannerAd() {
    binding.bannerAdBelowBottomBar.visibility = View.GONE
    showBottomBarBannerAd = false
}
