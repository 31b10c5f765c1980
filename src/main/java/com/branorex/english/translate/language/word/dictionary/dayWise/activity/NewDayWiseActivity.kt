/*
 * Shows the day-wise chapter list for the app language, taken from a cached offline response when
 * one exists and otherwise fetched from the network and then cached. initView sets up the
 * interstitial helper, back handling, header and adapter, then starts loading data and the native
 * ad. The adapter is built around mDataList, and setUI refills that same list and notifies the
 * adapter. A chapter tap opens NewChapterWiseActivity with the chapter title and id, after the
 * interstitial when a helper exists. Item taps and header taps share one click throttle, and both
 * ad helpers are released in onDestroy.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewDayWiseBinding
import com.branorex.english.translate.language.word.dictionary.dayWise.DayWiseChapterAdapterType
import com.branorex.english.translate.language.word.dictionary.dayWise.adapter.DayWiseChapterAdapter
import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterModel
import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterResponseDataModel
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isOpenRateAppDialog
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.ArrayList

class NewDayWiseActivity : BaseBindingActivity<ActivityNewDayWiseBinding>() {
    /**
     * The adapter is given this list when it is built, and setUI changes it in place with clear
     * and addAll rather than assigning a new list.
     */
    private var mDataList: ArrayList<DayWiseChapterResponseDataModel> = ArrayList()
    private var mAdapter: DayWiseChapterAdapter? = null
    /**
     * Shared by onChapterItemClick and onClick, so a chapter tap within the interval of a back tap
     * is also dropped.
     */
    var mLastClickTime: Long = 0
    /**
     * In milliseconds, compared against uptimeMillis differences; a gap of exactly 500 is still
     * rejected because the check uses <=.
     */
    val MIN_CLICK_INTERVAL: Long = 500
    private var adMobNativeAdHelper: AdMobNativeAdHelper? = null
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null

    private var id: Int = 0
    private var screenTitle: String = ""

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance; when true, back
         * press first tries the rate-app dialog.
         */
        var isNeedToShowDayWiseRatting: Boolean = false
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewDayWiseBinding {
        return ActivityNewDayWiseBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // Initialize the interstitial ad helper
        adMobInterstitialAdHelper = AdMobInterstitialAdHelper().apply {
            mContext = this@NewDayWiseActivity
            loadInterstitialAd(
                showAd = AdsHelper2.adEnabledStatesData2?.interstitialAds?.lessons?.homeLessonsDayWiseClickAnyDayInterstitialAd
            )
        }

        // Set up the back press callback
        onBackPressedDispatcher.addCallback(this) {
            if (isNeedToShowDayWiseRatting) {
                // When the dialog is not opened (false), the activity finishes at once; otherwise
                // finishing is left to the callback passed to the dialog.
                if (!mActivity.isOpenRateAppDialog { finishThisActivity { finish() } }) {
                    finishThisActivity { finish() }
                }
            } else {
                finishThisActivity { finish() }
            }
        }

        // Setup the header
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.apply {
            if (visibility != View.GONE) visibility = View.GONE
        }
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = getStringRes(R.string.title_activity_day_wise)

        // Setup the RecyclerView
        mBinding.rvDayWiseData.apply {
            layoutManager = LinearLayoutManager(mActivity)
            itemAnimator = DefaultItemAnimator()
            // DAY_DATA selects how the adapter presents rows; its click lambda forwards position,
            // title and chapter to onChapterItemClick.
            this@NewDayWiseActivity.mAdapter = DayWiseChapterAdapter(
                mActivity,
                mDataList,
                DayWiseChapterAdapterType.DAY_DATA
            ) { position, title, chapterData ->
                onChapterItemClick(position, title, chapterData)
            }
            adapter = this@NewDayWiseActivity.mAdapter
        }

        // Call the API and load native ad
        callAPI()
        loadNativeAd()
    }

    private fun callAPI() {
        // Only "en" maps to the English file and "eng" request; any other language, for example
        // "fr", uses the Hindi file and "hin".
        val fileName = if (getAppLanguage() == "en") "day_wise_english_file" else "day_wise_hindi_file"
        // On a cache hit, no progress layout is shown and no network call is made.
        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable(fileName)) {
            val fResponse = mOfflineAPIResponseDBHelper.getOfflineAPIResponse(DayWiseChapterModel::class.java, fileName)
            setUI(fResponse)
        } else {
            showProgressLayout()
            // The coroutine runs on the main thread, and mJob is part of its context and is also
            // passed to the request.
            GlobalScope.launch(Dispatchers.Main + mJob) {
                APICallEnqueue.run { mActivity.getDayWiseData(mJob,
                    if (getAppLanguage() == "en") "eng" else "hin",
                    object : APIResponseListener<DayWiseChapterModel> {
                        override fun onError(fErrorMessage: String?) {
                            Log.e(TAG, "getTranslatedData: onError: " + fErrorMessage!!)
                            hideProgressLayout()
                            onResponseError(true)
                        }

                        override fun onSuccess(fResponse: DayWiseChapterModel) {
                            // Only successful responses are cached, so after a failure the next
                            // visit goes to the network again.
                            if (fResponse.isSuccess) {
                                mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(fResponse, fileName)
                                setUI(fResponse)
                            } else {
                                onResponseError(true)
                            }
                            // Runs after both branches, so the progress layout is hidden whether
                            // or not the response succeeded.
                            hideProgressLayout()
                        }
                    }
                ) }
            }
        }
    }

    /**
     * Replaces the whole list with the response rows; an empty responseData leaves an empty list
     * on screen.
     */
    internal fun setUI(fResponse: DayWiseChapterModel) {
        mDataList.clear()
        mDataList.addAll(fResponse.data.responseData)
        mAdapter?.notifyDataSetChanged()
    }

    private fun onChapterItemClick(position: Int, title: String, fData: DayWiseChapterResponseDataModel) {
        // uptimeMillis counts since boot and does not change with wall-clock edits.
        val thisTime = SystemClock.uptimeMillis()
        val elapsedTime = thisTime - mLastClickTime
        // Updated before the check, so each rapid tap restarts the window: taps at 1000, 1400 and
        // 1800 ms accept only the first, since both later gaps are 400.
        mLastClickTime = thisTime

        // Avoid fast repetitive clicks
        if (elapsedTime <= MIN_CLICK_INTERVAL) return

        id = fData.id
        screenTitle = title

        // With a helper, navigation is passed to showInterAd as its callback; without one, the
        // screen opens directly with the same two extras.
        if (adMobInterstitialAdHelper != null) {
            adMobInterstitialAdHelper?.showInterAd {
                startActivity(NewChapterWiseActivity::class.java) {
                    putString("next_screen_title", title)
                    putInt("next_screen_data_id", fData.id)
                }
            }
        } else {
            startActivity(NewChapterWiseActivity::class.java) {
                putString("next_screen_title", title)
                putInt("next_screen_data_id", fData.id)
            }
        }
    }

    private fun loadNativeAd() {
        Log.d("KKK53432", "loadNativeAd()")

        // Initialize the ad helper and load the ad
        adMobNativeAdHelper = AdMobNativeAdHelper().apply {
            setInitialData(this@NewDayWiseActivity)
            // Ad settings may be null through the safe-call chain and are handed to the helper as
            // they are.
            loadAdWithPerfectLayout(
                NativeAdsSize.Medium,
                mBinding.flNativeAdPlaceHolderMedium,
                mBinding.flNativeAdPlaceHolderMedium,
                AdsHelper2.adEnabledStatesData2?.nativeAds?.lessons?.homeLessonsDayWiseNativeAd
            )
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        // Registers the header back button so its taps reach onClick.
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack)
    }

    /**
     * Uses the same throttle and shared timestamp as chapter taps.
     */
    override fun onClick(v: View) {
        val thisTime = SystemClock.uptimeMillis()
        val elapsedTime = thisTime - mLastClickTime
        mLastClickTime = thisTime

        // Avoid fast repetitive clicks
        if (elapsedTime <= MIN_CLICK_INTERVAL) return

        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity {
                    finish()
                }
            }
        }
    }

    override fun getActivityContext(): BaseActivity = this

    /**
     * Every exit path runs through here; it logs, then runs the given callback.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() dayWiseScreens?.dayWiseBackButtonEnabled")
        onComplete.invoke()
    }

    override fun initAds() {
        super.initAds()
        // Premium means ads were removed, or the stored rewarded time, read as epoch milliseconds,
        // is still ahead of now; a value 5000 ms ahead gives five more seconds.
        val isPremiumUser = (contain("is_ads_removed") && getBoolean("is_ads_removed"))
                || (contain("rewarded_premium_time_key")
                && getString("rewarded_premium_time_key").isNotEmpty()
                && System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
        // Non-premium users with an active network return early and keep the gift icons;
        // getNetworkCapabilities gives null when no network is active, so offline users fall
        // through.
        if (!isPremiumUser) {
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (manager.getNetworkCapabilities(manager.activeNetwork) != null) return
        }

        // Premium users and offline users get no gift ad icons
        mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.apply {
            if (visibility != View.GONE) visibility = View.GONE
        }
        mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.apply {
            if (visibility != View.GONE) visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks the pause so onResume only refreshes after a real pause, not on the first resume.
        isActivityPause = true
    }

    override fun onResume() {
        super.onResume()
        if (isActivityPause) {
            isActivityPause = false
            // Rebinds every row after returning, for example from NewChapterWiseActivity.
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Releases both ad helpers before the base class teardown.
        adMobNativeAdHelper?.onDestroy()
        adMobInterstitialAdHelper?.onDestroy()
        super.onDestroy()
    }
}
