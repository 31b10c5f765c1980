/*
 * Shows the chapters of one day-wise lesson and opens a chapter's detail screen when a row is
 * tapped. The chapter data comes from the offline response store if a copy is kept there;
 * otherwise it is fetched from the network and saved. initView builds the adapter over the shared
 * mDataList and then calls callAPI, whose result reaches setUI, which refills that same list.
 * Leaving the screen, by the back gesture or the header back icon, goes through
 * finishThisActivity, which shows the interstitial loaded in onCreate before finishing. Native ad
 * placeholders are hidden when there is no network, when ads are removed, or while a stored
 * premium end time is still in the future.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise.activity

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewDayWiseBinding
import com.branorex.english.translate.language.word.dictionary.dayWise.DayWiseChapterAdapterType
import com.branorex.english.translate.language.word.dictionary.dayWise.adapter.DayWiseChapterAdapter
import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterModel
import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterResponseDataModel
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewChapterWiseActivity: BaseBindingActivity<ActivityNewDayWiseBinding>() {

    /**
     * Uptime of the last click seen by onClick. It is updated on every click, including clicks
     * that are then dropped.
     */
    var mLastClickTime = 0L
    /**
     * A click arriving within this many milliseconds of the previous click is ignored by onClick.
     */
    val MIN_CLICK_INTERVAL : Long = 500
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null
    private var adMobNativeAdHelper : AdMobNativeAdHelper? = null
    /**
     * The adapter holds this same instance, so setUI refills it in place instead of replacing it.
     * The whole list is also passed to the chapter detail screen.
     */
    private var mDataList = ArrayList<DayWiseChapterResponseDataModel>()
    private var mAdapter: DayWiseChapterAdapter? = null
    /**
     * Receives the scrollability result and its label, posted from the layout listener in
     * isRecyclerScrollable.
     */
    private val scrollingLiveData = MutableLiveData<Pair<Boolean, String>>()
    private var rewardedCountDownTimer: CountDownTimer? = null

    override fun getActivityContext(): BaseActivity {
        return this@NewChapterWiseActivity
    }

    override fun onPause() {
        super.onPause()
        isActivityPause = true
    }

    override fun onResume() {
        super.onResume()
        // This runs only when an onPause came first. On return it redraws every row and re-checks
        // scrollability after the next layout.
        if (isActivityPause) {
            isActivityPause = false
            mAdapter?.notifyDataSetChanged()
            isRecyclerScrollable("Both")
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewDayWiseBinding {
        return ActivityNewDayWiseBinding.inflate(layoutInflater)
    }

    override fun initAds() {
        super.initAds()
        // Ad-free means the removed-ads flag is true, or the stored premium end time in epoch
        // milliseconds is later than now. For example, a stored value of now plus 60000 keeps the
        // gift icons hidden for one more minute.
        if ((contain("is_ads_removed") && getBoolean("is_ads_removed")) || (contain(
                "rewarded_premium_time_key"
            ) && getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong())) {
            if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility != View.GONE) {
                mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility = View.GONE
            }
            if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility != View.GONE) {
                mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility = View.GONE
            }

        }
    }

    override fun initNativeAds() {
        super.initNativeAds()
        if ((contain("is_ads_removed") && getBoolean("is_ads_removed")) || (contain(
                "rewarded_premium_time_key"
            ) && getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong())) {
            // The same ad-free test hides both native ad placeholders.
            if (mBinding.flNativeAdPlaceHolderBig.visibility != View.GONE) {
                mBinding.flNativeAdPlaceHolderBig.visibility = View.GONE
            }
            if (mBinding.flNativeAdPlaceHolderMedium.visibility != View.GONE) {
                mBinding.flNativeAdPlaceHolderMedium.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        super.initView()
        onBackPressedDispatcher.addCallback(this) {
            // When every chapter counts as read, the rating prompt on the day-wise screen is
            // flagged, a progress overlay is shown while the interstitial runs, and then the
            // screen finishes. Example: 5 chapters with readRecordSize 5 take this path, while 4
            // take the else branch. The non-empty check stops an empty list from passing, since 0
            // is never above readRecordSize.
            if (mDataList.isNotEmpty() && mDataList.size > 0 && mDataList.size <= mAdapter!!.readRecordSize) {
                NewDayWiseActivity.isNeedToShowDayWiseRatting = true

                if (mBinding.clAdProgressbar.visibility != View.VISIBLE) {
                    mBinding.clAdProgressbar.visibility = View.VISIBLE
                }
                finishThisActivity {
                    if (mBinding.clAdProgressbar.visibility != View.GONE) {
                        mBinding.clAdProgressbar.visibility = View.GONE
                    }
                    finish()
                }
            } else {
                // If not all chapters are read, an event is logged and the screen finishes at once
                // without the interstitial.
                EventsHelper.dispatchTitleTypeEventForBackButtonPressed(mBinding.includeLayoutScreenHeader.txtHeaderTitle.text.toString(),"interstitial_shown")
                finish()
            }
        }

        if (mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility != View.GONE) {
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility = View.GONE
        }
        // The title comes from the extra set by the launching screen. It is null if that extra is
        // absent.
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            intent.extras?.getString("next_screen_title")

        mBinding.rvDayWiseData.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvDayWiseData.itemAnimator = DefaultItemAnimator()
        // The row callback gets the chapter position and title, and its third argument is ignored.
        // The detail screen receives the full list together with the picked position.
        mAdapter = DayWiseChapterAdapter(
            mActivity,
            mDataList,
            DayWiseChapterAdapterType.CHAPTER_DATA
        ) { itemCallDetails, itemTitle, _ ->
            Log.e(TAG, "initView: Call Details -> $itemCallDetails")
            startActivity(ChapterDetailsActivity::class.java) {
                putString("next_screen_title", itemTitle)
                putInt("selected_chapter_position", itemCallDetails)
                putSerializable("all_chapter_list", mDataList)
            }
        }
        // The analytics event is wrapped so that any exception it throws is printed and screen
        // setup continues.
        try {
            val params: MutableMap<String, String> = HashMap()
            params["action"] = "Lesson Chapter started"
            val bundle = Bundle()
            bundle.putString("action","Lesson Chapter started")
            EventManagement.event(mActivity, "lessons_daywise_lesson_chapter_started", bundle, params)
        }catch (e: Exception){
            e.printStackTrace()
        }

        mBinding.rvDayWiseData.adapter = mAdapter


        // The cached data is used at once if present; otherwise a progress layout is shown while
        // the network call runs.
        callAPI()

        loadNativeAd()
    }

    private fun loadNativeAd() {
        adMobNativeAdHelper = AdMobNativeAdHelper()
        adMobNativeAdHelper?.setInitialData(this@NewChapterWiseActivity)
        // When the remote ad settings are not loaded, the safe-call chain passes null as the
        // enable flag.
        adMobNativeAdHelper?.loadAdWithPerfectLayout(
            NativeAdsSize.Medium, mBinding.flNativeAdPlaceHolderMedium, mBinding.flNativeAdPlaceHolderMedium, AdsHelper2.adEnabledStatesData2?.nativeAds?.lessons?.homeLessonsDayWiseClickAnyDayLearnLessonNativeAd
        )
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack)
    }

    /**
     * Rapid clicks are filtered by time since the last click. Clicks at 1000 and 1300 ms are 300
     * apart, which is at most 500, so the second is dropped. A click at 1600 would proceed.
     */
    override fun onClick(v: View) {
        val currentTime = SystemClock.uptimeMillis() // Get current time in milliseconds
        val timeElapsed = currentTime - mLastClickTime
        mLastClickTime = currentTime

        if (timeElapsed <= MIN_CLICK_INTERVAL)
            return

        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                // The header back icon always goes through the interstitial and never sets the
                // rating flag that the back callback can set.
                finishThisActivity {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The interstitial is loaded at creation so it can be ready when the user leaves. Its
        // enable flag is null if the remote ad settings are missing.
        adMobInterstitialAdHelper = AdMobInterstitialAdHelper()
        adMobInterstitialAdHelper?.mContext = this@NewChapterWiseActivity
        adMobInterstitialAdHelper?.loadInterstitialAd(showAd = AdsHelper2.adEnabledStatesData2?.interstitialAds?.lessons?.homeLessonsDayWiseClickAnyDayLearnLessonBackInterstitialAd)

        // The result is null when there is no active network, and non-null for an active network
        // of any transport.
        val isConnectedWIFI = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).let {
            it.getNetworkCapabilities(it.activeNetwork)
        }
        // Hide the native ad when offline or when ads are removed / premium time is active
        if (isConnectedWIFI == null || ((contain("is_ads_removed") && getBoolean("is_ads_removed")) || (contain(
                "rewarded_premium_time_key"
            ) && getString("rewarded_premium_time_key").isNotEmpty() && System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong()))) {
            if (mBinding.flNativeAdPlaceHolderMedium.visibility != View.GONE) {
                mBinding.flNativeAdPlaceHolderMedium.visibility = View.GONE
            }
        } else if (mBinding.flNativeAdPlaceHolderMedium.visibility != View.VISIBLE) {
            mBinding.flNativeAdPlaceHolderMedium.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Cancels the timer and releases the ad helpers before the base class tears down.
        rewardedCountDownTimer?.cancel()
        adMobNativeAdHelper?.onDestroy()
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }

    /**
     * With no helper, onComplete runs immediately. Otherwise it runs from the ad's close callback,
     * so callers put finish() inside it.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() dayWiseScreens?.learnLessonDayWiseBackButtonEnabled")
        if (adMobInterstitialAdHelper == null) {
            onComplete()
        } else {
            adMobInterstitialAdHelper?.showInterAd(onAdClose = {
                onComplete()
            })
        }

    }

    // The result is only known after layout; it is delivered through scrollingLiveData.
    private fun isRecyclerScrollable(logString: String): Boolean {
        var result = false
        // Each call adds a new listener, and the listener removes itself on its first run, so it
        // fires once per call.
        val viewTreeObserver: ViewTreeObserver = mBinding.rvDayWiseData.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.rvDayWiseData.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The list counts as scrollable if its content range exceeds the view in either
                // direction. Example: a content height of 2400 against a view height of 1800 gives
                // true.
                result =
                    (mBinding.rvDayWiseData.computeHorizontalScrollRange() > mBinding.rvDayWiseData.width)
                            || (mBinding.rvDayWiseData.computeVerticalScrollRange() > mBinding.rvDayWiseData.height)

                Log.e(
                    TAG,
                    "isRecyclerScrollable: result::" + result + ", " + mBinding.rvDayWiseData.width + ", " + mBinding.rvDayWiseData.height
                )
                // postValue hands the result to observers on the main thread.
                scrollingLiveData.postValue(Pair(result, logString))
            }
        })
        return result
    }

    private fun callAPI() {
            // The cache key is built from the data id extra. If the extra is missing, the id is -1
            // and the key ends in "_-1".
            val mDayWiseFileName = "chapter_wise_hindi_file_${intent.extras?.getInt("next_screen_data_id", -1)}"
            if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable(mDayWiseFileName)) {
                setUI(
                    mOfflineAPIResponseDBHelper.getOfflineAPIResponse(
                        DayWiseChapterModel::class.java,
                        mDayWiseFileName
                    )
                )
            } else {
                showProgressLayout()
                // The call is launched on the main dispatcher with mJob, so cancelling mJob stops
                // it.
                GlobalScope.launch(Dispatchers.Main + mJob) {
                    APICallEnqueue.run { mActivity.getChapterWiseDetails(mJob,
                        intent.extras?.getInt("next_screen_data_id", -1).toString(),
                        object : APIResponseListener<DayWiseChapterModel> {
                            @SuppressLint("NotifyDataSetChanged")
                            override fun onSuccess(fResponse: DayWiseChapterModel) {
                                // Only a successful response is cached. A failed one shows the
                                // error and leaves the cache empty, so a later visit fetches
                                // again.
                                if (fResponse.isSuccess) {
                                    mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(
                                        fResponse,
                                        mDayWiseFileName
                                    )
                                    setUI(fResponse)
                                } else {
                                    this@NewChapterWiseActivity.onResponseError(true)
                                }

                                // The progress layout is hidden in both branches, after either
                                // setUI or the error.
                                hideProgressLayout()
                            }

                            // fErrorMessage is force-unwrapped inside the log text.
                            override fun onError(fErrorMessage: String?) {
                                Log.e(TAG, "getTranslatedData: onError: ${fErrorMessage!!}")
                                hideProgressLayout()
                                this@NewChapterWiseActivity.onResponseError(true)
                            }
                        }) }
                }
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setUI(fResponse: DayWiseChapterModel) {
        // Clearing and refilling the same list keeps the adapter's reference valid. Scrollability
        // is checked once the new rows have been laid out.
        mDataList.clear()
        mDataList.addAll(fResponse.data.responseData)
        mAdapter?.notifyDataSetChanged()

        isRecyclerScrollable("Both")
    }


}
