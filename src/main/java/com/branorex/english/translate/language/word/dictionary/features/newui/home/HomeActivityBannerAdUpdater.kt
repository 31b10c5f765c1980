/*
 * Shows or hides the bottom banner area and keeps showBottomBarBannerAd matching the container's
 * visibility.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.view.View
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobBannerAdHelper

private fun HomeActivity.updateBottomBannerAd(isShow: Boolean) {
    if (isShow) {
        binding.bannerAdBelowBottomBar.visibility = View.VISIBLE
        // Every show call builds a fresh helper and replaces any earlier one stored in
        // adMobBannerAdHelper.
        adMobBannerAdHelper = AdMobBannerAdHelper()
        adMobBannerAdHelper?.setInitialData(this, null)
        adMobBannerAdHelper?.loadAdWithPerfectLayout(binding.bannerAdBelowBottomBar, true)
        showBottomBarBannerAd = true
    } else {
        // The helper is left in place here; only the flag and the visibility change.
        showBottomBarBannerAd = false
        binding.bannerAdBelowBottomBar.visibility = View.GONE
    }
}
