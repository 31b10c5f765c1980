/*
 * Keeps a small supply of Google rewarded video ads loaded and shows them on request, reporting
 * back through two caller-supplied callbacks. Loading is started once by safeLoadRewardVideoAd,
 * which polls isSafeToPerformFetch and then calls loadNextAd. That launches fetchRewardAd on the
 * main dispatcher, whose load callback places the ad in adCache and then refillStack moves it into
 * adStack. showRewardVideoAd installs a fresh RewardCallbacks listener and calls showAd, which
 * takes an ad from adStack or currentAd and immediately asks loadNextAd for a replacement. All
 * state lives in this singleton's mutable fields, shared across these calls.
 */
package com.beldero.adhelper.core

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import common.Either
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.beldero.adhelper.utils.admob_reward_video_ad_id
import com.beldero.adhelper.utils.isSafeToPerformFetch
import java.util.concurrent.ConcurrentHashMap
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object RewardVideoHelper {

    const val TAG = "Admob_RewardVideoHelper"

    /**
     * Holds each freshly loaded ad under its unit id only until refillStack copies it into adStack
     * and empties the map; its size also chooses which configured unit id fetchRewardAd requests.
     */
    val adCache = ConcurrentHashMap<String, RewardedAd>()
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Ready-to-show ads; removeLast returns the next one to display.
     */
    val adStack: ArrayDeque<Pair<String, RewardedAd>> = ArrayDeque()

    /**
     * Single reserve ad taken out of adStack by loadNextAd; showAd falls back to it only when
     * adStack is empty.
     */
    private var currentAd: RewardedAd? = null
    private var firstLoad: Boolean = true
    /**
     * Blocks overlapping fetches; reset on a skipped fetch, a failed load, or after refillStack.
     */
    private var loading = false
    private var loadStarted = false
    /**
     * Set to true by the SDK reward listener while an ad is showing, then reported by
     * RewardCallbacks.onAdClosed.
     */
    private var rewardEarned = false
    private var listener: RewardCallbacks? = null

    fun loadNextAd(context: Context) {
        // With 2 ads stacked nothing is fetched; with 1, that ad moves to currentAd, leaving the
        // stack empty, and a fetch follows.
        adStack.size.let {
            // Keep at most one ad in reserve
            if (it > 1) {
                return
            }
            if (it == 1) {
                currentAd = adStack.removeLast().second
            }
        }

        if (loading) return
        loading = true

        scope.launch { fetchRewardAd(context) }
    }

    fun showAd(activity: Activity) {
        if (adStack.isEmpty()){
            // show returns Unit, so the elvis branch runs only when currentAd is null; clearing
            // currentAd first keeps the same ad from being shown twice.
            currentAd?.also { currentAd = null; setCloseCallback(it) }?.show(activity) {
                rewardEarned = true
            } ?: run {
                // While a fetch is in flight, nothing is reported to the caller; otherwise the
                // caller is told the reward was earned even though no ad was shown.
                if (!loading) {
                    rewardEarned = true
                    listener?.onAdClosed(false)
                    loadNextAd(activity.applicationContext)
                }
            }
        }else{
            val adPair = adStack.removeLast()
            // Runs after the pop, so if one ad remains it becomes currentAd and a new fetch
            // starts.
            loadNextAd(activity.applicationContext)
            setCloseCallback(adPair.second)
            adPair.second.show(activity) {
                rewardEarned = true
            }
        }
    }

    private fun setCloseCallback(ad: RewardedAd) {
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                listener?.onAdClosed(true)
            }
        }
    }

    private fun refillStack(helper: RewardVideoHelper) {
        // For configured ids [A, B] with both cached, addFirst gives [B, A], so removeLast returns
        // A first.
        adStack.clear()
        // Stack ads so that the first configured unit id is popped first
        for (adUnitId in admob_reward_video_ad_id) {
            if (adCache.containsKey(adUnitId)) {
                adCache[adUnitId]?.let { ad ->
                    adStack.addFirst(Pair(adUnitId, ad))
                }
            }
        }
        adCache.clear()
        loading = false
        if (adStack.isEmpty()) {
            listener?.onAdFailed()
        }

        // Fires only once; if no listener is set yet, this first-load notice is used up without
        // being delivered.
        if (firstLoad) {
            firstLoad = false
            listener?.adLoadedCallback?.invoke()
        }
    }

    private suspend fun fetchRewardAd(fContext: Context?) {
        if (!isSafeToPerformFetch() || admob_reward_video_ad_id.isNullOrEmpty()) {
            loading = false
            return
        }

        if (!admob_reward_video_ad_id.isNullOrEmpty()) {
            // The index equals the number of cached ads, so an empty cache requests the first
            // configured unit id.
            val adUnitId = admob_reward_video_ad_id[adCache.size]
            loading = true
            val adManagerAdRequest = AdManagerAdRequest.Builder()
                .build()

            // Throws if fContext is null.
            RewardedAd.load(fContext!!,
                adUnitId,
                adManagerAdRequest,
                object : RewardedAdLoadCallback() {
                    // A failure only clears loading; no listener is told, and the next loadNextAd
                    // call tries again.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        loading = false
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        adCache[adUnitId] = ad
                        refillStack(this@RewardVideoHelper)
                    }
                })
        }
    }

    @Keep
    fun safeLoadRewardVideoAd(fContext: Context) {
        if (loadStarted) return
        loadStarted = true

        // Poll until fetching is allowed, giving up after the timeout
        object : CountDownTimer(7000, 500) {

            override fun onTick(millisUntilFinished: Long) {
                if (isSafeToPerformFetch()) {
                    loadNextAd(fContext)
                    cancel()
                }
            }

            override fun onFinish() {
            }
        }.start()

    }

    @Keep
    fun FragmentActivity.showRewardVideoAd(onUserEarnedReward: (rewardEarned: Boolean?) -> Unit,
                                           onAdSafeLoaded: () -> Unit) {
        // Cleared before each show so a reward from an earlier ad is not reported again.
        rewardEarned = false
        listener = RewardCallbacks(onUserEarnedReward, onAdSafeLoaded)
        showAd(this)
    }

    /**
     * Adapts the two lambdas to AdMobAdsListener; only the loaded, closed and failed events reach
     * them.
     */
    private class RewardCallbacks(onReward: (rewardEarned: Boolean?) -> Unit, onLoaded: () -> Unit): AdMobAdsListener {

        val rewardCallback = onReward
        val adLoadedCallback = onLoaded

        override fun onAdLoaded() {
            adLoadedCallback.invoke()
        }

        override fun onAdClosed(adShown: Boolean) {
            // Reads the helper's rewardEarned, not adShown.
            rewardCallback.invoke(rewardEarned)
        }

        override fun onAdFailed() {
            // A failed refill still reports the reward as earned.
            rewardCallback.invoke(true)
        }

        override fun onInterstitialAdLoaded(ad: InterstitialAd) {}

        override fun onRewardVideoAdLoaded(ad: RewardedAd) {}

        override fun onNativeOrBannerAdLoaded(ad: Either<NativeAd?, AdManagerAdView?>) {}

        override fun onAppOpenAdLoaded(ad: AppOpenAd) {}

        override fun onRewardedAdClosed(reward: Boolean) {}

        override fun onAdImpression(rewardedCount: Int, interstitialCount: Int, AdIdentifier: String) {
        }

        override fun onStartToLoadRewardedInterstitialAd() {}

        override fun onRewardInterstitialAdLoaded(ad: RewardedInterstitialAd) {}

        override fun onStartToLoadRewardVideoAd() {}

        override fun onUserEarnedReward(reward: Boolean) {}

    }

}
