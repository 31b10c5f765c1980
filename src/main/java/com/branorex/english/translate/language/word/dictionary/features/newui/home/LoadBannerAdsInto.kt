/*
 * Loads a banner ad into the container held by the ref, or hides every banner slot when the ref
 * holds no container.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.widget.FrameLayout
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobBannerAdHelper
import kotlin.jvm.internal.Ref

internal suspend fun HomeFragment.loadBannerAdsInto(primaryContainerRef: Ref.ObjectRef<FrameLayout>) {
    if (primaryContainerRef.element == null) {
        // No container to load into: hide all banner slots
        try {
            // Only IllegalStateException is swallowed here, so any other exception from hiding
            // reaches the caller.
            hideBannerAds()
        } catch (e: IllegalStateException) {
        }
    } else {
        try {
            // Each call replaces any helper stored earlier on the fragment, and any failure, such
            // as requireActivity throwing while detached, is swallowed, leaving no ad.
            adMobBannerAdHelper = AdMobBannerAdHelper()
            adMobBannerAdHelper?.setInitialData(requireActivity())
            adMobBannerAdHelper?.loadAdWithPerfectLayout(primaryContainerRef.element, true)
        } catch (e: Exception) {
        }
    }
}
