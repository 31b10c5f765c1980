/*
 * Shows the dictionary home screen, with offline and online dictionary tiles and a spell-checker
 * shortcut, and sends each tap to DictionaryActivity or NewSpellCheckerActivity, sometimes after
 * an ad. initView fills the header and both tiles, then starts loading an interstitial and a
 * native ad, and initViewListener routes taps on four views into onClick. onClick drops rapid
 * repeat taps, then each tile branch checks ad-free status, connectivity and remote ad switches to
 * choose between opening the dictionary at once, after an interstitial, or after a rewarded video.
 * onBackPressed runs the same kind of chain when leaving, but only once mSearchWordCount is at
 * least 1, and it can show a rate dialog first. onDestroy releases the timer and the ad helpers.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.activity

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.AnalyticEvent
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityDictionaryTypeBinding
import com.branorex.english.translate.language.word.dictionary.dictionary.utils.DictionaryType
import com.branorex.english.translate.language.word.dictionary.spellChecker.NewSpellCheckerActivity
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.sdpToPx
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.isOpenRateAppDialog
import com.branorex.english.translate.language.word.dictionary.utils.watchRewardVideoAdDialog
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.rattingCountOfTranslatorAndDictionary
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class DictionaryTypeActivity : Hilt_DictionaryTypeActivity<ActivityDictionaryTypeBinding>() {

    /**
     * Companion fields are shared by every instance of this activity and outlive any one of them.
     */
    companion object {
        /**
         * initView resets this to 0, and onBackPressed reads it to decide whether leaving may show
         * an ad. At 0 the screen closes at once.
         */
        var mSearchWordCount = 0

        var redirectType = 0
    }

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityDictionaryTypeBinding {
        return ActivityDictionaryTypeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private var rewardedCountDownTimer: CountDownTimer? = null

    override fun initView() {
        super.initView()
        mSearchWordCount = 0
        // The size is converted once from the dimension resource and then given to both tile
        // icons, so the offline and online icons always match.
        val iconSize = this.sdpToPx(R.dimen._40sdp)

        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = this.getStringRes(R.string.Dictionary)
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setImageDrawable(
            this.getDrawableRes(
                R.drawable.ic_ab_spell_check
            )
        )

        // Both tiles use the same included layout, so ivGameType and txtGameType are reused here
        // with a different icon and label for each tile.
        mBinding.llOfflineDictionary.ivGameType.apply {
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_offline_dictionary_module_icon))
            layoutParams.width = iconSize
            layoutParams.height = iconSize
        }
        mBinding.llOfflineDictionary.txtGameType.text = mActivity.getStringRes(R.string.offline_dictionary)

        mBinding.llOnlineDictionary.ivGameType.apply {
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_online_dictionary_module_icon))
            layoutParams.width = iconSize
            layoutParams.height = iconSize
        }
        mBinding.llOnlineDictionary.txtGameType.text = mActivity.getStringRes(R.string.online_dictionary)

        // The interstitial starts loading when the screen opens, so one can be ready for a tile
        // tap or a back press. Later branches treat a null helper as "no ad" and navigate
        // directly.
        adMobInterstitialAdHelper = AdMobInterstitialAdHelper()
        adMobInterstitialAdHelper?.mContext = this
        adMobInterstitialAdHelper?.loadInterstitialAd(showAd = true)


        adMobNativeAdHelper = AdMobNativeAdHelper()
        adMobNativeAdHelper?.setInitialData(this)
        // The same placeholder frame is passed for both container arguments. The last argument is
        // the remote dictionary-home native-ad setting, which is null when the config or any link
        // in the chain is missing.
        adMobNativeAdHelper?.loadAdWithPerfectLayout(
            NativeAdsSize.Medium,
            mBinding.flNativeAdPlaceHolder,
            mBinding.flNativeAdPlaceHolder,
            AdsHelper2.adEnabledStatesData2?.nativeAds?.dictionary?.homeDictionaryNativeAd)

    }

    override fun initViewListener() {
        super.initViewListener()
        // This activity is registered as the listener for these four views, and onClick tells them
        // apart by comparing the clicked view against each binding field.
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon,
            mBinding.llOnlineDictionary.clMainGameType,
            mBinding.llOfflineDictionary.clMainGameType
        )
    }

    /**
     * Minimum uptime gap, in milliseconds, between two taps that onClick accepts.
     */
    val MIN_CLICK_INTERVAL: Long = 500
    var mLastClickTime: Long = 0

    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null
    private var adMobNativeAdHelper: AdMobNativeAdHelper? = null
    private var interstitialAdType: String? = null

    override fun onClick(v: View) {
        val currentClickTime: Long = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // The last-click time is stored only for an accepted tap. Taps at 1000, 1300 and 1600
        // ms: the one at 1300 is dropped (300 ≤ 500) and the one at 1600 goes through (600 >
        // 500 after 1000). The first tap always goes through because mLastClickTime starts at 0.
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        mLastClickTime = currentClickTime
        // A view not listed here does nothing, but its tap still updates mLastClickTime, so it
        // also blocks the next 500 ms of taps.
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                onBackPressed()
            }

            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon -> {
                // Logs the spell-checker action on the dictionary home analytics channel before
                // the separate event below.
                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.DICTIONARY_HOME_ACTION,
                    "spell_checker"
                )
                // The event call is wrapped so that a thrown exception is only printed, and the
                // spell checker still opens afterwards.
                try {
                    val hashMap = HashMap<String, String>()
                    hashMap["action"] = "spell check button clicked"

                    val bundle = Bundle()
                    bundle.putString("action", "spell check button clicked")
                    EventManagement.event(
                        mActivity,
                        "dictionary_spellcheck_button_clicked",
                        bundle,
                        hashMap
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                startActivity(NewSpellCheckerActivity::class.java)
            }


            mBinding.llOfflineDictionary.clMainGameType -> {

                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.DICTIONARY_HOME_ACTION,
                    "offline"
                )


                // Ad-free means either the removed-ads flag is true or the stored premium time,
                // parsed as epoch milliseconds, is still in the future. For example, stored 5000
                // with current time 4000 is ad-free, while current time 6000 is not. An ad-free
                // user opens the offline dictionary at once.
                if ((contain("is_ads_removed") && getBoolean("is_ads_removed"))
                    || (contain("rewarded_premium_time_key")
                            && getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < getString(
                        "rewarded_premium_time_key"
                    ).toLong())) {
                    Intent(mActivity, DictionaryActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtras(Bundle())
                        putExtra(DictionaryType::class.java.name, DictionaryType.OFFLINE.ordinal)
                        launchActivity(this)
                    }
                    return
                }
                // With no active network capabilities, the offline dictionary opens straight away
                // and skips the rewarded-ad step.
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
                    Intent(mActivity, DictionaryActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtras(Bundle())
                        putExtra(DictionaryType::class.java.name, DictionaryType.OFFLINE.ordinal)
                        launchActivity(this)
                    }
                    return
                }
                // The spinner stays visible until a path below hides it, either in the rewarded
                // callback or in the else branch.
                if (mBinding.clAdProgressbar.visibility != View.VISIBLE) {
                    mBinding.clAdProgressbar.visibility = View.VISIBLE
                }
                EventsHelper.dispatchInterstitialEvent("Dictionary", "Offline Dictionary")

                // Whether this database file exists under the app's databases directory decides
                // whether the rewarded gate applies.
                val offlineFile =
                    File(
                        (ContextWrapper(mActivity).applicationInfo.dataDir) + "/databases/" + "pbd401.sql"
                    )
                // The elvis default makes the rewarded gate active whenever the remote config or
                // any link in the chain is null.
                val shouldShowOfflineRewarded =
                    AdsHelper2.adEnabledStatesData2?.rewardedAds?.dictionary?.homeDictionaryOfflineRewardedAd ?: true
                // The rewarded dialog appears only when the switch is on and the file is absent.
                // For example, switch missing (true) and no file gives the dialog, while switch
                // missing and file present goes to the else branch and opens at once.
                if (shouldShowOfflineRewarded && !offlineFile.exists()) {
                    // The callback hides the spinner in both outcomes but opens the dictionary
                    // only when isRewarded is true. Otherwise the user stays on this screen.
                    watchRewardVideoAdDialog(
                        { isRewarded ->
                            if (mBinding.clAdProgressbar.visibility != View.GONE) {
                                mBinding.clAdProgressbar.visibility = View.GONE
                            }
                            if (isRewarded) {
                                Intent(mActivity, DictionaryActivity::class.java).apply {
                                    setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    putExtras(Bundle())
                                    putExtra(DictionaryType::class.java.name, DictionaryType.OFFLINE.ordinal)
                                    launchActivity(this)
                                }
                            }
                        },
                        this@DictionaryTypeActivity
                    )
                } else {
                    if (mBinding.clAdProgressbar.visibility != View.GONE) {
                        mBinding.clAdProgressbar.visibility = View.GONE
                    }
                    Intent(mActivity, DictionaryActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtras(Bundle())
                        putExtra(DictionaryType::class.java.name, DictionaryType.OFFLINE.ordinal)
                        launchActivity(this)
                    }
                }
            }

            mBinding.llOnlineDictionary.clMainGameType -> {

                EventsHelper.dispatchActionEvent(
                    AnalyticEvent.DICTIONARY_HOME_ACTION,
                    "online"
                )

                // This is read before the ad-free check but used only after it, and it defaults to
                // true when the config is missing.
                val shouldShowInterstitialAd =
                    AdsHelper2.adEnabledStatesData2?.interstitialAds?.dictionary?.homeDictionaryOnlineInterstitialAd ?: true


                // This is the same ad-free test as the offline branch. Here a passing user opens
                // the online dictionary with no interstitial.
                if ((contain("is_ads_removed") && getBoolean("is_ads_removed"))
                    || (contain("rewarded_premium_time_key")
                            && getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < getString(
                        "rewarded_premium_time_key"
                    ).toLong())) {
                    Intent(mActivity, DictionaryActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtras(Bundle())
                        putExtra(DictionaryType::class.java.name, DictionaryType.ONLINE.ordinal)
                        launchActivity(this)
                    }
                    return
                }
                // The checks run in this order: ad-free, remote switch, network, helper. Each one
                // that applies launches the online dictionary without an ad and returns.
                if (!shouldShowInterstitialAd) {
                    Intent(mActivity, DictionaryActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtras(Bundle())
                        putExtra(DictionaryType::class.java.name, DictionaryType.ONLINE.ordinal)
                        launchActivity(this)
                    }
                    return
                }
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
                    Intent(mActivity, DictionaryActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtras(Bundle())
                        putExtra(DictionaryType::class.java.name, DictionaryType.ONLINE.ordinal)
                        launchActivity(this)
                    }
                    return
                }

                // The helper is assigned in initView. If it is null, the online dictionary opens
                // without any ad attempt.
                if (adMobInterstitialAdHelper == null) {
                    Intent(mActivity, DictionaryActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtras(Bundle())
                        putExtra(DictionaryType::class.java.name, DictionaryType.ONLINE.ordinal)
                        launchActivity(this)
                    }
                    return
                }

                // The spinner covers the screen while the interstitial is shown. Navigation
                // happens only inside the showInterAd callback, which also hides the spinner.
                if (mBinding.clAdProgressbar.visibility != View.VISIBLE) {
                    mBinding.clAdProgressbar.visibility = View.VISIBLE
                }
                EventsHelper.dispatchInterstitialEvent("Dictionary", "Online Dictionary")
                adMobInterstitialAdHelper?.showInterAd {
                    if (mBinding.clAdProgressbar.visibility != View.GONE) {
                        mBinding.clAdProgressbar.visibility = View.GONE
                    }
                    Intent(mActivity, DictionaryActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtras(Bundle())
                        putExtra(DictionaryType::class.java.name, DictionaryType.ONLINE.ordinal)
                        launchActivity(this)
                    }
                }
            }
        }
    }

    /**
     * The ad helpers and the shared backfill helper are released before the superclass teardown.
     * The timer cancel does nothing while it is still null.
     */
    override fun onDestroy() {
        rewardedCountDownTimer?.cancel()
        adMobInterstitialAdHelper?.onDestroy()
        adMobNativeAdHelper?.onDestroy()
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Below one, for example the 0 set by initView, back logs "interstitial_not_shown" with
        // the header title and closes with no ad or rate dialog.
        if (mSearchWordCount < 1) {
            EventsHelper.dispatchTitleTypeEventForBackButtonPressed(
                mBinding.includeLayoutScreenHeader.txtHeaderTitle.text.toString(),
                "interstitial_not_shown",
            )
            finish()
            return
        }

        // This is the remote switch for the back interstitial. It defaults to true when any part
        // of the config is null, and both the rate-dialog and plain paths read it.
        val shouldShowInterstitialAd =
            AdsHelper2.adEnabledStatesData2?.interstitialAds?.dictionary?.homeDictionaryBackInterstitialAd ?: true

        // The rate-dialog path applies only above 9, so a count of 10 qualifies and 9 goes to the
        // else branch.
        if (rattingCountOfTranslatorAndDictionary > 9) {
            // Runs after the rate dialog is closed, when it was shown
            if (!mActivity.isOpenRateAppDialog() {
                    // This lambda repeats the ad-free, network, switch and helper checks in the
                    // same order. Each return@isOpenRateAppDialog leaves only the lambda after
                    // finish() has been called.
                    if ((contain("is_ads_removed") && getBoolean("is_ads_removed"))
                        || (contain("rewarded_premium_time_key") && getString(
                            "rewarded_premium_time_key"
                        ).isNotEmpty() && System.currentTimeMillis() < getString(
                            "rewarded_premium_time_key"
                        ).toLong())) {
                        finish()
                        return@isOpenRateAppDialog
                    }
                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
                        finish()
                        return@isOpenRateAppDialog
                    }
                    if (!shouldShowInterstitialAd) {
                        finish()
                        return@isOpenRateAppDialog
                    }
                    if (adMobInterstitialAdHelper == null) {
                        finish()
                        return@isOpenRateAppDialog
                    }
                    // Here the screen closes only when showInterAd calls back, so it stays open
                    // while the ad is shown.
                    if (mBinding.clAdProgressbar.visibility != View.VISIBLE) {
                        mBinding.clAdProgressbar.visibility = View.VISIBLE
                    }
                    EventsHelper.dispatchInterstitialEvent("Dictionary", "Back")
                    adMobInterstitialAdHelper?.showInterAd {
                        // Of the three back paths, only this one after the rate dialog logs a
                        // Firebase "Viewed" event for the back interstitial.
                        createFirebaseEvent(
                            "DictionaryTypeActivity",
                            "Viewed",
                            "dictionary_backward_interstitial_ads",
                            this@DictionaryTypeActivity
                        )
                        if (mBinding.clAdProgressbar.visibility != View.GONE) {
                            mBinding.clAdProgressbar.visibility = View.GONE
                        }
                        finish()
                    }
                }
            ) {
                // This block runs when isOpenRateAppDialog returns false. It repeats the same
                // finish-or-interstitial chain directly, without the Firebase event.
                if ((contain("is_ads_removed") && getBoolean("is_ads_removed"))
                    || (contain("rewarded_premium_time_key") && getString(
                        "rewarded_premium_time_key"
                    ).isNotEmpty() && System.currentTimeMillis() < getString(
                        "rewarded_premium_time_key"
                    ).toLong())) {
                    finish()
                    return
                }
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
                    finish()
                    return
                }
                if (!shouldShowInterstitialAd) {
                    finish()
                    return
                }
                // A null helper closes the screen at once instead of trying an ad.
                if (adMobInterstitialAdHelper == null) {
                    finish()
                    return
                }
                if (mBinding.clAdProgressbar.visibility != View.VISIBLE) {
                    mBinding.clAdProgressbar.visibility = View.VISIBLE
                }
                EventsHelper.dispatchInterstitialEvent("Dictionary", "Back")
                // The spinner is hidden and the activity finishes only inside this callback.
                adMobInterstitialAdHelper?.showInterAd {
                    if (mBinding.clAdProgressbar.visibility != View.GONE) {
                        mBinding.clAdProgressbar.visibility = View.GONE
                    }
                    finish()
                }

            }

        } else {
            // With the rating count at 9 or below, no rate dialog is tried, and the same ad-free,
            // network, switch and helper chain decides between finishing at once or after an
            // interstitial.
            if ((contain("is_ads_removed") && getBoolean("is_ads_removed"))
                || (contain("rewarded_premium_time_key") && getString(
                    "rewarded_premium_time_key"
                ).isNotEmpty() && System.currentTimeMillis() < getString(
                    "rewarded_premium_time_key"
                ).toLong())) {
                finish()
                return
            }
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
                finish()
                return
            }
            if (!shouldShowInterstitialAd) {
                finish()
                return
            }
            if (adMobInterstitialAdHelper == null) {
                finish()
                return
            }
            // The spinner is shown just before the interstitial is requested and hidden in its
            // callback, just before finish().
            if (mBinding.clAdProgressbar.visibility != View.VISIBLE) {
                mBinding.clAdProgressbar.visibility = View.VISIBLE
            }
            EventsHelper.dispatchInterstitialEvent("Dictionary", "Back")
            adMobInterstitialAdHelper?.showInterAd {
                if (mBinding.clAdProgressbar.visibility != View.GONE) {
                    mBinding.clAdProgressbar.visibility = View.GONE
                }
                finish()
            }

        }

    }


}
