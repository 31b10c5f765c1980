/*
 * Loads one AdMob interstitial per loadInterstitialAd call and shows it on request through
 * showInterAd, which tells the caller true only when the ad was shown and then dismissed. The load
 * callback stores the ad and a three-state status. showAdMobAd branches on that status: it shows
 * at once, waits on a countdown timer that polls the status, or reports false. adShown allows one
 * show per load, and the app-wide full-screen flag is set before showing and cleared on dismissal
 * or show failure. mContext must be assigned before use, and onDestroy cancels pending work and
 * drops it.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.utils.DialogLoading
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString

class AdMobInterstitialAdHelper {
    /**
     * Milliseconds the timer waits for an ad that is still loading; 0 means the 5000 ms default.
     */
    var adWaitingTime = 0L
    /**
     * When true, dismissal, show failure and paid events also send splash analytics events.
     */
    var isSplashScreen = false
    var adTypeForOnPaidEventListener = "interstitial"

    var mContext: Activity? = null
    internal var mInterstitialAd: InterstitialAd? = null
    private val tagLog = "AdMobInterstitialAdHelper"
    /**
     * Starts as AD_LOADING, so showInterAd before any load waits out the timer and then reports
     * false.
     */
    internal var adLoadingStatus = AdLoadingStatus.AD_LOADING
    private var adCountDownTimer: CountDownTimer? = null

    /**
     * Set by the first showAd and reset only by loadInterstitialAd, so a later showInterAd on the
     * same load gets false at once.
     */
    private var adShown = false
    private val loadingHandler = Handler(Looper.getMainLooper())
    /**
     * Recomputed on each load; the ad is still requested when this is false.
     */
    private var shouldShowAd: Boolean = true

    private var dialogLoading: DialogLoading? = null

    internal fun removeLoading() {
        dialogLoading?.dismiss()
    }

    /**
     * Installed just before showing, so the latest onAdClose is the one notified. Both paths clear
     * the app-wide flag and drop the ad so it cannot be shown again.
     */
    private fun setCallbacks(onAdClose: (Boolean) -> Unit) {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                try {
                    if (isSplashScreen) {
                        // Wrapped in try so a null mContext after onDestroy only skips the events,
                        // and the close handling below still runs.
                        EventsHelper.event(mContext!!, "HET_splash_itt_shown")
                        createFirebaseEvent(
                            "InterstitialSplashActivity",
                            "Viewed",
                            "splash_interstitial_ads_viewed", mContext!!
                        )
                    }
                } catch (e: Exception) {
                }
                LearnEnglishApplication.setFullScreenAdShowing(false)
                mInterstitialAd = null
                onAdClose(true)
            }


            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                try {
                    if (isSplashScreen) {
                        EventsHelper.event(mContext!!, "HET_splash_itt_failed")
                    }
                } catch (e: Exception) {
                }
                LearnEnglishApplication.setFullScreenAdShowing(false)
                mInterstitialAd = null
                onAdClose(false)
            }
        }
    }


    /**
     * adShown is set first so a second call, such as a timer tick followed by onFinish, returns
     * without showing twice.
     */
    internal fun showAd(onAdClose: (Boolean) -> Unit) {
        if (adShown) {
            return
        }
        adShown = true
        setCallbacks(onAdClose)
        showLoading()
        try {
            // The show runs 1000 ms after the loading dialog appears; onDestroy removes this
            // pending runnable.
            loadingHandler.postDelayed({
                try {
                    LearnEnglishApplication.setFullScreenAdShowing(true)
                    mInterstitialAd?.show(mContext!!)
                } catch (e: Exception) {
                    removeLoading()
                }
            }, 1000)
        } catch (e: Exception) {
            removeLoading()
        }
    }

    /**
     * When false, no dialog is created and removeLoading has nothing to dismiss.
     */
    var showLoadingDialog = true
    private fun showLoading() {
        if (showLoadingDialog) {
            // The dialog is reused across calls; if creating it throws, it stays null and the show
            // goes on without one.
            if (dialogLoading == null) {
                try {
                    dialogLoading = DialogLoading(mContext!!)
                } catch (e: Exception) {
                }
            }
            dialogLoading?.show()
        }

    }


    /**
     * A timer is created only when none is running; it polls the load status once per second until
     * adWaitingTime runs out, or 5000 ms when that is 0.
     */
    private fun startAdTimer(onAdClose: (Boolean) -> Unit) {
        if (adCountDownTimer == null) {
            var waitingTime = adWaitingTime
            if (waitingTime == 0L) {
                waitingTime = 5 * 1000 // 5 seconds
            }
            // Example: with adWaitingTime 3000, a load that finishes at 1.5 s is seen on the next
            // one-second tick. showAd runs, and the timer is cancelled and cleared so a later call
            // can start a new one.
            adCountDownTimer = object : CountDownTimer(waitingTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (adLoadingStatus == AdLoadingStatus.AD_LOADED) {
                        showAd(onAdClose)
                        cancel()
                        adCountDownTimer = null
                    }
                }

                // This check catches a load that completed after the last tick; otherwise the
                // dialog is removed and the caller gets false.
                override fun onFinish() {
                    adCountDownTimer = null
                    if (adLoadingStatus == AdLoadingStatus.AD_LOADED) {
                        showAd(onAdClose)
                    } else {
                        removeLoading()
                        onAdClose(false)
                    }
                }
            }
            adCountDownTimer!!.start()
        }
    }

    fun loadInterstitialAd(adUnit: String? = null, showAd: Boolean?) {
        Log.d(tagLog, "loadInterstitialAd()")
        // Resetting status and adShown keeps the previous load's outcome from affecting this one.
        adLoadingStatus = AdLoadingStatus.AD_LOADING
        adShown = false
        val adRequest = AdRequest.Builder().build()
        // Any exception here marks the load failed, such as a null mContext or a premium time
        // string that toLong cannot parse. Example: a null showAd counts as true, but a stored
        // premium time later than the current millis makes shouldShowAd false.
        try {
            // No ads when they were removed or while a rewarded premium period is still running
            shouldShowAd = (showAd ?: true)
                    && !(mContext!!.contain("is_ads_removed")
                    && mContext!!.getBoolean("is_ads_removed"))
                    && !(mContext!!.contain("rewarded_premium_time_key")
                    && mContext!!.getString("rewarded_premium_time_key").length > 0
                    && System.currentTimeMillis() < mContext!!.getString(
                "rewarded_premium_time_key"
            ).toLong()
                    )
            // An explicit adUnit takes priority over the unit from DBUtil.
            val adUnitId = adUnit ?: DBUtil.getAdMobInterstitialAdUnit()
            Log.d(tagLog, "adUnitId = $adUnitId")
            InterstitialAd.load(
                mContext!!,
                adUnitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    // With this status, showAdMobAd reports false at once, and a running timer
                    // ends with false in onFinish.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(tagLog, adError.toString())
                        adLoadingStatus = AdLoadingStatus.AD_LOAD_FAILED
                        mInterstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d(tagLog, "Ad was loaded.")
                        adLoadingStatus = AdLoadingStatus.AD_LOADED
                        mInterstitialAd = interstitialAd
                        // A paid event sends the launch-revenue event only when isSplashScreen is
                        // set.
                        mInterstitialAd?.onPaidEventListener = OnPaidEventListener { adValue ->
                            val value = adValue.valueMicros
                            val currencyCode = adValue.currencyCode
                            val precision = adValue.precisionType
                            try {
                                if (isSplashScreen) {
                                    createFirebaseEvent(
                                        "Splash_Activity",
                                        "track_app_launch_ad_revenue",
                                        "app_launch_ad_impression", mContext!!
                                    )
                                }
                            } catch (e: Exception) {

                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            adLoadingStatus = AdLoadingStatus.AD_LOAD_FAILED
        }
    }


    /**
     * The dialog, the timer and any pending show are cleared before the context is dropped.
     * Afterwards showInterAd reports false without touching the ad.
     */
    fun onDestroy() {
        removeLoading()
        adCountDownTimer?.cancel()
        loadingHandler.removeCallbacksAndMessages(null)
        mContext = null
    }

    fun showInterAd(onAdClose: (Boolean) -> Unit) {
        // A missing context or an ad already shown for this load gives false without any show
        // attempt.
        if (mContext == null || adShown) {
            onAdClose(false)
            return
        }
        Log.d("KKK3453", "showInterAd() shouldShowAd = $shouldShowAd")
        // When this is false, the loaded ad stays unused and the caller gets false.
        if (shouldShowAd) {
            showAdMobAd(onAdClose)
        } else {
            onAdClose(false)
        }
    }

    /**
     * Each showing path wraps the callback so the dialog is removed before the caller is notified.
     */
    private fun showAdMobAd(onAdClose: (Boolean) -> Unit) {
        when (adLoadingStatus) {
            AdLoadingStatus.AD_LOADED -> {
                // showAd calls showLoading again, but the same dialog instance is shown rather
                // than a second one created.
                showLoading()
                showAd {
                    removeLoading()
                    onAdClose(it)
                }
            }

            AdLoadingStatus.AD_LOADING -> {
                showLoading()
                startAdTimer {
                    removeLoading()
                    onAdClose(it)
                }
            }

            AdLoadingStatus.AD_LOAD_FAILED -> {
                onAdClose(false)
            }
        }
    }
}
