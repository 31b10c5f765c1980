/*
 * Keeps a small pool of preloaded interstitial ads, shows them in order and refills in the
 * background. Loaded ads sit in adCache by ad unit ID until moveCachedAdsToStack moves them to
 * adStack and ends the loading phase. isShowInterstitialAd pops from adStack, or falls back to the
 * single ad parked in loadedAd. Each show calls loadInterstitialAd, which can start one background
 * loadAd guarded by isLoading. The show's close callback waits in pendingCloseListener until the
 * load listener reports a close.
 */
package com.beldero.adhelper.core

import android.content.Context
import android.os.CountDownTimer
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.beldero.adhelper.utils.admob_interstitial_ad_id
import com.beldero.adhelper.utils.interstitialAdShow
import com.beldero.adhelper.utils.isSafeToPerformFetch
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.NativeOrBannerAd

object InterstitialAdHelper {

    /**
     * Set while a background load runs, so only one loadAd starts at a time; volatile so a write
     * on one thread is seen on others.
     */
    @Volatile
    var isLoading = false

    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    private val TAG = "Admob_" + InterstitialAdHelper::class.java.simpleName

    private val adCache = ConcurrentHashMap<String, InterstitialAd>()

    private val adStack = ArrayDeque<Pair<String, InterstitialAd>>()

    /**
     * Holds one ad taken off the stack when it shrinks to a single entry; shown only when the
     * stack is empty, then set back to null.
     */
    private var loadedAd : InterstitialAd? = null

    private var pendingCloseListener: AdCloseListener? = null

    // Moves the loaded ads from the cache onto the stack in ad unit order
    fun moveCachedAdsToStack(listener: AdMobAdsListener) {
        adStack.clear()
        for (adUnitId in admob_interstitial_ad_id) {
            if (adCache.containsKey(adUnitId)) {
                // addFirst reverses the order so that removeLast returns the earliest ID: with A,
                // B, C all cached the stack becomes C, B, A and A is shown first.
                adCache[adUnitId]?.let { adStack.addFirst(Pair(adUnitId, it)) }
            }
        }
        adCache.clear()
        isLoading = false
        // Loading ends here; onAdFailed runs only when none of the ad unit IDs had a cached ad.
        if (adStack.isEmpty()) {
            listener.onAdFailed()
        }
    }

    @Keep
    fun FragmentActivity.isShowInterstitialAd(isBackAds: Boolean, onAdClosed: () -> Unit) {
        val safeAdListener = AdCloseListener(onAdClosed)
        pendingCloseListener = safeAdListener

        if (adStack.isEmpty()) {
            val ad = loadedAd
            if (ad != null) {
                loadedAd = null
                ad.show(this)
            } else {
                // With nothing to show, the callback runs at once with closed false, which also
                // clears interstitialAdShow.
                safeAdListener.onAdClosed(false)
            }
            return
        } else {
            val popped = adStack.removeLast()
            // Runs after the pop: with two or more left it only calls the empty callback, with one
            // left that ad moves to loadedAd, and with zero or one a load starts unless one is
            // running.
            loadInterstitialAd(this) {} // load the next one
            popped.second.show(this)
        }
    }

    internal fun loadInterstitialAd(context: Context, onAdLoaded: () -> Unit) {

        // More than one stacked ad counts as enough, so the callback runs at once and no load
        // starts.
        if (adStack.size > 1) {
            onAdLoaded.invoke()
            return
        }

        if(adStack.size == 1) {
            val popped = adStack.removeLast()
            loadedAd = popped.second
        }

        val listener = AdLoadListener(onAdLoaded)

        // Only the call that sets isLoading passes its callback to loadAd; a call made while a
        // load is running gets no callback from this path.
        if (!isLoading) {
            isLoading = true
            scope.launch {
                loadAd(context, listener)
            }
        }
    }

    private class AdLoadListener(private val onLoaded: () -> Unit) : AdMobAdsListener {
        override fun onAdLoaded() {
            onLoaded.invoke()
        }

        // A failed load still hands control back, so the caller does not wait for an ad that will not come.
        override fun onAdFailed() = onLoaded.invoke()
        override fun onNativeOrBannerAdLoaded(ads: NativeOrBannerAd<out NativeAd, AdManagerAdView>) = Unit
        override fun onInterstitialAdLoaded(ad: InterstitialAd) = Unit
        /**
         * Any close empties adCache and forwards to the listener stored by the latest
         * isShowInterstitialAd call.
         */
        override fun onAdClosed(closed: Boolean) {
            adCache.clear()
            pendingCloseListener?.onAdClosed()
        }
        override fun onAdImpression(index: Int, total: Int, unitId: String) = Unit
        override fun onRewardVideoAdLoaded(ad: RewardedAd) = Unit
        override fun onRewardedAdClosed(closed: Boolean)  = Unit
        override fun onUserEarnedReward(earned: Boolean)    = Unit
        override fun onAppOpenAdLoaded(ad: AppOpenAd)   = Unit
        override fun onRewardInterstitialAdLoaded(me: RewardedInterstitialAd) = Unit
        override fun onStartToLoadRewardVideoAd() {}
        override fun onStartToLoadRewardedInterstitialAd() {}
    }

    private class AdCloseListener(private val onClosed: () -> Unit) : AdMobAdsListener {
        override fun onAdClosed(closed: Boolean) {
            interstitialAdShow = false
            onClosed.invoke()
        }

        override fun onAdLoaded() = Unit
        override fun onAdFailed() = Unit
        override fun onNativeOrBannerAdLoaded(ads: NativeOrBannerAd<out NativeAd, AdManagerAdView>) = Unit
        override fun onInterstitialAdLoaded(ad: InterstitialAd) = Unit
        override fun onAdImpression(index: Int, total: Int, unitId: String) = Unit
        override fun onRewardVideoAdLoaded(ad: RewardedAd) = Unit
        override fun onRewardedAdClosed(closed: Boolean) = Unit
        override fun onUserEarnedReward(earned: Boolean) = Unit
        override fun onAppOpenAdLoaded(ad: AppOpenAd) = Unit
        override fun onRewardInterstitialAdLoaded(ad: RewardedInterstitialAd) = Unit
        override fun onStartToLoadRewardVideoAd() {}
        override fun onStartToLoadRewardedInterstitialAd() {}


    }

    /**
     * Checks isSafeToPerformFetch about once a second for 7 seconds; the first passing tick loads
     * and cancels, and if none passes the timer ends without loading and onLoaded never runs.
     */
    class SafeFetchTimer(private val context: Context, private val onLoaded: () -> Unit) : CountDownTimer(7000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            if(isSafeToPerformFetch()) {
                loadInterstitialAd(context, onLoaded)
                cancel()
            }
        }

        override fun onFinish() {
        }
    }

    @Keep
    fun safeLoadInterstitialAd(fContext: Context, onAdLoaded: () -> Unit) {
        SafeFetchTimer(fContext, onAdLoaded).start()
    }


}
