/*
 * Holds ad unit ids and ad state flags as mutable top-level variables that any caller can read and
 * write, with no synchronization. Small extension helpers cover layout inflation, string lookup
 * and visibility setters that return the view for chaining. A connectivity check reports whether
 * the active network offers internet.
 */
package com.beldero.adhelper.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.beldero.adhelper.network.model.Adlist

/**
 * Every id list starts empty. admob_open_ad_id is a val, so its reference is fixed, but its
 * contents can still change.
 */
var admob_interstitial_ad_id: ArrayList<String> = arrayListOf()
var admob_interstitial_ad_reward_id: String? = null
var admob_reward_video_ad_id: ArrayList<String> = arrayListOf()
var admob_native_advanced_ad_id: ArrayList<Adlist> = arrayListOf()
var admob_banner_ad_id: ArrayList<String> = arrayListOf()
var admob_app_id: String? = null
val admob_open_ad_id: ArrayList<String> = arrayListOf()
var isOpenAdEnable = true
var isDefaultOnForNativeAd = false
var isCarouselEnabledForNativeBanner = true
var carouselMaxCap: Int = 3
var carouselInterval: Long = 1000



var isNeedToShowAds = true


/**
 * These state flags all start false, and nothing in this file writes them.
 */
var isAppForeground: Boolean = false
var isAnyAdOpen: Boolean = false
var isSafeToPerformFetch = false
var isInterstitialAdShow = false
var isAnyAdShowing = false


// Registers a built-in test device plus the given ones with the Mobile Ads SDK
fun setTestDeviceIds(vararg fDeviceId: String) {
    val testDeviceIds = ArrayList<String>()
    testDeviceIds.add("YOUR_TEST_DEVICE_ID")
    testDeviceIds.addAll(fDeviceId)
    val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
    MobileAds.setRequestConfiguration(configuration)
}

fun Context.getInflater(): LayoutInflater {
    return LayoutInflater.from(this)
}

fun Context.getStringRes(@StringRes id: Int): String {
    return resources.getString(id)
}


fun View.getVisible(): View {
    // Visibility is assigned only when it differs, and the same view is returned so calls can
    // chain; the two helpers below follow the same pattern.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
    return this
}

fun View.getGone(): View {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
    return this
}

fun View.getInvisible(): View {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
    return this
}
@SuppressLint("MissingPermission")
fun Context.isOnline(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Capabilities are null when there is no active network. The return inside apply exits
    // isOnline itself, so the false below is reached only in that null case.
    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.apply {
        return hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
    return false
}
