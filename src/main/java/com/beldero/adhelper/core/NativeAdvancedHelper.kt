/*
 * Gathers already loaded native or banner ads from a shared cache and hands them on in a
 * background coroutine. The isLoading, nativeAd and scope fields are kept on the object, but
 * loadCachedNativeAds uses none of them.
 */
package com.beldero.adhelper.core

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.NativeOrBannerAd

object NativeAdvancedHelper {

    var isLoading = false

    val TAG = "Admob_" + NativeAdvancedHelper::class.java.simpleName

    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    var nativeAd: NativeOrBannerAd<out NativeAd, AdManagerAdView>? = null

    fun loadCachedNativeAds(
        adUnitIds: List<String>,
        adCache: ConcurrentHashMap<String, NativeOrBannerAd<NativeAd, AdManagerAdView>>,
        listener: AdMobAdsListener
    ) {
        // A fresh IO scope per call, shadowing the object's scope, so each hand-off runs in its
        // own Job.
        val scope = CoroutineScope(Job() + Dispatchers.IO)

        val cachedAds = mutableListOf<NativeOrBannerAd<NativeAd, AdManagerAdView>>()
        val cachedIds = mutableListOf<String>()

        // Walks adUnitIds in order, so both lists follow the caller's ID order and IDs missing
        // from the cache are skipped.
        adUnitIds.forEachIndexed { index, adUnitId ->
            if (adCache.containsKey(adUnitId)) {
                cachedIds.add(adUnitId)
                adCache[adUnitId]?.let { cachedAds.add(it) }
            }
        }

        scope.launch {
            collectNativeAds(cachedIds, cachedAds, listener)
        }
    }
}
