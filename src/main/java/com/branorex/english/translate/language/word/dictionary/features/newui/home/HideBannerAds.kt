/*
 * Sets all three banner containers to GONE so they free their layout space, and skips any
 * container whose binding or view is null.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.view.View

internal suspend fun HomeFragment.hideBannerAds() {
    binding?.bannerAdBelowPrimary?.visibility = View.GONE
    binding?.bannerAdBelowFeatures?.visibility = View.GONE
    binding?.bannerAdBelowTools?.visibility = View.GONE
}
