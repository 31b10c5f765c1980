/*
 * Loads one AdMob rewarded ad for the Activity in mContext, shows it when the caller asks, and
 * reports through a Boolean callback how the flow ended. loadRewardedAd records the load result in
 * adLoadingStatus. showRewardedAd then shows the ad at once if it has loaded, waits for it behind
 * a loading dialog and a countdown timer if it is still loading, or reports false if loading
 * failed. Every show path runs through showAd, and its adShown flag lets one instance show at most
 * one ad, because neither that flag nor adLoadingStatus is ever reset.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.home.model.subscriptionPlanModel.Time
import com.branorex.english.translate.language.word.dictionary.utils.DialogLoading
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getExtendedTimestamp
import com.branorex.english.translate.language.word.dictionary.utils.getFirstTimeTimestamp
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.save

class AdMobRewardedAdHelper {

    private var rewardedAd: RewardedAd? = null
    /**
     * Starts as AD_LOADING, so calling showRewardedAd before loadRewardedAd takes the waiting path
     * and ends when the timer finishes.
     */
    private var adLoadingStatus: AdLoadingStatus = AdLoadingStatus.AD_LOADING
    private var showLoadingDialog: Boolean = true
    var mContext: Activity? = null
    /**
     * Set on the first showAd call and never cleared, so any later call from the timer or the
     * caller returns without showing.
     */
    private var adShown = false
    private var dialogLoading: DialogLoading? = null
    /**
     * Created at most once; onDestroy cancels it but leaves the field set, so startAdTimer never
     * creates another.
     */
    private var adCountDownTimer: CountDownTimer? = null
    private var isPremiumUser: Boolean = false
    /** Set only when the shown ad reports an earned reward; a dismissal or the timeout leaves it false. */
    var isRewardEarned: Boolean = false


    /**
     * Dismisses the dialog but keeps the reference, so showLoading reopens the same instance.
     */
    private fun removeLoading() {

        dialogLoading?.let {
            it.dismiss()
        }

    }

    /**
     * Stores the end of an ad-free period as epoch milliseconds under rewarded_premium_time_key;
     * mContext must be non-null, since it is dereferenced with !!.
     */
    private fun saveAdFreeSubscription(subscriptionPlan: Time) {
        val context: Activity = mContext!!
        // Extends from the stored end only while that end is still in the future; an absent, empty
        // or past value starts a new period.
        if (context.contain("rewarded_premium_time_key")
            && context.getString("rewarded_premium_time_key").isNotEmpty()
            && System.currentTimeMillis() < context.getString("rewarded_premium_time_key").toLong()
        ) {
            mContext!!.apply {
                // The plan is added on top of the current end, plus 1000 ms each time; a null
                // duration becomes -1 and a null unit an empty string.
                val adFreePremiumEndTimestamp: Long = getExtendedTimestamp(
                    subscriptionPlan.duration ?: -1, subscriptionPlan.timeUnit ?: "",
                    getString("rewarded_premium_time_key").toLong()
                ) + 1000
                save("rewarded_premium_time_key",
                    adFreePremiumEndTimestamp.toString()
                )
            }
        } else {
            val adFreePremiumEndTimestamp: Long =
                getFirstTimeTimestamp(
                    subscriptionPlan.duration ?: -1, subscriptionPlan.timeUnit ?: ""
                ) + 1000
            // A new period is saved through the application context, while an extension is saved
            // through mContext.
            LearnEnglishApplication.applicationContext().save(
                "rewarded_premium_time_key",
                adFreePremiumEndTimestamp.toString()
            )
        }
    }

    /**
     * Attaches nothing when no ad is loaded, and then the onComplete passed to showAd is never
     * called.
     */
    private fun setCallbacks(c: (Boolean) -> Unit) {
        if(rewardedAd!=null){
            val rewardedCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // Dismissal reports true whether or not a reward was earned; isRewardEarned
                    // tells the two cases apart.
                    override fun onAdDismissedFullScreenContent() {
                        LearnEnglishApplication.setFullScreenAdShowing(false)
                        rewardedAd = null
                        c.invoke(true)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        LearnEnglishApplication.setFullScreenAdShowing(false)
                        rewardedAd = null
                        c.invoke(false)
                    }

                    override fun onAdShowedFullScreenContent() {
                    }

                    override fun onAdImpression() {

                    }

                    override fun onAdClicked() {
                    }
                }

            rewardedAd!!.fullScreenContentCallback = rewardedCallback

        }
    }

    /**
     * adShown is set before anything is shown, so a call that finds no ad or no Activity still
     * uses up the single show.
     */
    private fun showAd(onComplete: (Boolean) -> Unit) {
        Log.e("TAG", "showAd: rewarded called")
        if (adShown) {
            return
        }
        adShown = true
        setCallbacks(c = { isShown: Boolean ->
            onComplete(isShown)
        })
        try {

            mContext?.let {
                LearnEnglishApplication.setFullScreenAdShowing(true)

                // The reward listener only sets isRewardEarned and saves no reward period.
                rewardedAd?.show(it) {
                    isRewardEarned = true
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * With mContext null nothing happens and onComplete is never called.
     */
    fun loadRewardedAd(onComplete: (Boolean?) -> Unit) {
        Log.e("TAG", "loadRewardedAd: load called")
        try {
            mContext?.apply {
                // The user counts as premium if is_ads_removed is true or the stored rewarded end
                // time is still in the future; the load goes ahead in both cases.
                if ((contain("is_ads_removed") &&
                            getBoolean("is_ads_removed")) ||
                    (contain("rewarded_premium_time_key") &&
                            getString("rewarded_premium_time_key").isNotEmpty() &&
                            System.currentTimeMillis() < getString("rewarded_premium_time_key"
                    ).toLong())
                ) {
                    isPremiumUser = true
                } else {
                    isPremiumUser = false
                }
                Log.e("TAG", "loadRewardedAd isPremiumUser: ${isPremiumUser}")
                val adRequest = AdRequest.Builder().build()
                var unitIdTest = DBUtil.getAdMobRewardedAdUnit()
                Log.e("TAG", "loadRewardedAd unit id: ${unitIdTest}")
                RewardedAd.load(
                    this,
                    unitIdTest,
                    adRequest,
                    object : RewardedAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d("AdMobRewardedAdHelper", adError.toString())
                            // The status is set before onComplete runs, so a caller that shows the
                            // ad from inside the callback sees the new state.
                            adLoadingStatus = AdLoadingStatus.AD_LOAD_FAILED
                            onComplete.invoke(false)
                            rewardedAd = null
                        }

                        override fun onAdLoaded(ad: RewardedAd) {
                            Log.d("AdMobRewardedAdHelper", "Ad was loaded.")
                            rewardedAd = ad
                            adLoadingStatus = AdLoadingStatus.AD_LOADED
                            onComplete.invoke(true)
                        }
                    })
            }
        } catch (e: Exception) {
            Log.e("TAG", "loadRewardedAd err: ${e.printStackTrace()}")
            e.printStackTrace()
        }
    }

    private fun showAdMobRewardedAd(
        rewardAdWaitingTime: Long,
        onComplete: (Boolean) -> Unit
    ) {
        Log.e("TAG", "showAdMobRewardedAd: called $adLoadingStatus")
        when (adLoadingStatus) {
            AdLoadingStatus.AD_LOADED -> {
                showAd {
                    onComplete(it)
                }
            }
            // While loading, the dialog is shown and the timer polls once a second until the ad
            // loads or the wait runs out.
            AdLoadingStatus.AD_LOADING -> {
                showLoading()
                startAdTimer(rewardAdWaitingTime, {
                    onComplete.invoke(it)
                })
            }

            AdLoadingStatus.AD_LOAD_FAILED -> onComplete.invoke(false)
        }
    }

    private fun showLoading() {
        if (showLoadingDialog) {
            if (dialogLoading == null) {
                try {
                    dialogLoading = mContext?.let { DialogLoading(it) }
                } catch (e: Exception) {
                }
            }
            dialogLoading?.apply {
                show()
            }
        }
    }

    /**
     * A wait of 0 becomes 5000 ms. Only the first call starts a timer; a later call returns
     * without ever using its onComplete.
     */
    private fun startAdTimer(rewardAdWaitingTime: Long, onComplete: (Boolean) -> Unit) {

        Log.d("TAG", "startAdTimer()")
        val timerTime = if (rewardAdWaitingTime == 0L) 5000L else rewardAdWaitingTime
        if (adCountDownTimer == null) {
            adCountDownTimer = AdTimer(
                this,
                callback = {
                    onComplete.invoke(it)
                },
                timerTime
            )
            adCountDownTimer?.start()
        }
    }

    private fun userEarnedReward() {
        saveAdFreeSubscription(
            Time(
                duration = 24,
                id = 0,
                timeUnit = "hours"
            )
        )
    }

    /**
     * Polls the helper's private load status once a second for up to timerTime ms.
     */
    private class AdTimer(
        private val helper: AdMobRewardedAdHelper,
        val callback: (Boolean) -> Unit,
        timerTime: Long

    ) : CountDownTimer(timerTime, 1000) {

        /**
         * The first tick that finds the ad loaded shows it and cancels the timer, so onFinish does
         * not run.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (helper.adLoadingStatus == AdLoadingStatus.AD_LOADED) {
                Log.d("TAG", "onTick()")
                helper.showAd {
                    callback(it)
                }
                cancel()
            }
        }

        /**
         * With the default 10000 ms and an ad that loads at 3.5 s, the tick near 4 s shows it. If
         * the ad never loads, or loading failed, this closes the dialog and reports true after
         * about 10 s.
         */
        override fun onFinish() {
            Log.d("TAG", "onFinish()")
            if (helper.adLoadingStatus == AdLoadingStatus.AD_LOADED) {
                helper.showAd {
                    callback(it)
                }
            } else {
                helper.removeLoading()
                callback(true)
            }

        }
    }

    /**
     * Clearing mContext makes later loads and shows do nothing.
     */
    fun onDestroy() {
        removeLoading()
        adCountDownTimer?.cancel()
        mContext = null
    }

    /**
     * Call this after loadRewardedAd. The wrapper closes the dialog before every result: true
     * means the ad was dismissed or the wait ended without an ad, false means loading or showing
     * failed.
     */
    fun showRewardedAd(
        rewardAdWaitingTime: Long = 10000,
        onComplete: (Boolean) -> Unit
    ) {
        Log.e("TAG", "showRewardedAd: called")

        showAdMobRewardedAd(rewardAdWaitingTime) {
            removeLoading()
            onComplete(it)
        }
    }
}
