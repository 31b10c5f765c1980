/*
 * Shows the word-of-the-day entries passed in the launching intent as a swipeable list that snaps
 * one page at a time, opening at the chosen position. onCreate decides whether full-screen native
 * ads may appear, using connectivity, the ad-removal and rewarded-premium preferences, and a
 * DBUtil flag. It then builds the adapter with the text-to-speech engine and attaches a scroll
 * listener. The listener logs swipe events, toggles the ad placeholder, counts pages read and
 * marks each shown word as viewed in the database. The count and ad flag it keeps decide in
 * onBackPressed whether back leads to an interstitial attempt or simply finishes.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityWordOfDayDetailBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.demo.CountDownTimerWithPause
import com.branorex.english.translate.language.word.dictionary.game.utils.CountDownTimer
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.wordOfDay.adapter.WordOfDayDetailsAdapter
import com.branorex.english.translate.language.word.dictionary.wordOfDay.db.Database
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class WordOfDayDetailActivity : Hilt_WordOfDayDetailActivity<ActivityWordOfDayDetailBinding>() {

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityWordOfDayDetailBinding {
        return ActivityWordOfDayDetailBinding.inflate(layoutInflater)
    }

    lateinit var wodDetailsAdapter: WordOfDayDetailsAdapter
    private var rewardedCountDownTimer: CountDownTimer? = null
    /**
     * Stays false until the first scroll state change, so a page reached before any drag is not
     * logged as a swipe; once true it is never reset.
     */
    private var isSwipedItem: Boolean = false
    /**
     * Counts settled non-ad pages; onBackPressed compares it with the configured threshold.
     */
    private var wodReadScrollingCount = 0
    /**
     * Last first-completely-visible position handled, so repeated onScrolled calls for the same
     * page do nothing.
     */
    private var lastPosition = RecyclerView.NO_POSITION
    private var textToSpeech: TextToSpeech? = null


    private var interstitialAdType: String? = null
    /**
     * True while the settled page is an ad slot; back then finishes without trying an
     * interstitial.
     */
    private var isAdVisibleOnFullScreenNews: Boolean = false
    override fun onClick(v: View?) {

    }

   

    /**
     * The premium key holds an epoch-millis string, and ads are skipped while the current time is
     * below it. On the connected path this method only shows the progress overlay and dispatches
     * the event, and it does not call finish itself.
     */
    private fun showInterstitialAD() {
        // Ads are skipped when removed by purchase or while a rewarded premium period is still running
        if (!(contain("is_ads_removed") && getBoolean("is_ads_removed") ||
                    contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty() &&
                    System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
        ) {
            val cm = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            // An active network with capabilities counts as connected; with no active network the
            // capabilities are null.
            val isConnected = null != cm.getNetworkCapabilities(cm.activeNetwork)
            if (isConnected) {

                mBinding.apply {
                    if (clAdProgressbar.visibility != View.VISIBLE) {
                        clAdProgressbar.visibility = View.VISIBLE
                    }
                }

                EventsHelper.dispatchInterstitialEvent(
                    "Word of the day details",
                    "Back"
                )

            } else {
                finish()
            }
        } else {
            finish()
        }
    }
    override fun onBackPressed() {
        if (!isAdVisibleOnFullScreenNews) {
            // A blank configured threshold falls back to "2": with threshold 2, back after reading
            // two non-ad pages tries an ad, while after one page it finishes.
            if (wodReadScrollingCount >= DBUtil.getWordOfDaySwipeCountBackwardInterstitialAds()
                    .ifBlank {
                        "2"
                    }.toInt()
            ) {
                showInterstitialAD()
                return
            }
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required; the !! throws if the activity is started without extras.
        val wodDetailList = intent.extras!!["dataList"] as ArrayList<Attributes>
        val wodDetailPosition = intent.extras!!.getInt("position")
        // Engine initialisation is asynchronous and its status is only logged; the language is set
        // right after construction, without waiting for it.
        val ttsObject = TextToSpeech(this) { status ->
            Log.i("MainActivity", "onCreate: $status")
        }
        ttsObject.language = Locale.US
        textToSpeech = ttsObject

        // Full-screen native ads are allowed only when there is a network, ads are neither removed
        // nor covered by an active premium period, and the DBUtil flag is on.
        var isNativeScreenAdsAvailable = false
        val connMgr =
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val isNetwork = null != connMgr.getNetworkCapabilities(connMgr.activeNetwork)

        if (isNetwork) {
            if (contain("is_ads_removed") && getBoolean("is_ads_removed") ||
                contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty() &&
                System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong()
            ) {
                isNativeScreenAdsAvailable = false
            } else {
                val enableWodFullscreenNativeAds =
                    DBUtil.getWordOfDayFullScreenAdEnable()
                if (enableWodFullscreenNativeAds) {
                    isNativeScreenAdsAvailable = true
                }
            }
        } else {
            isNativeScreenAdsAvailable = false
        }
        wodDetailsAdapter = WordOfDayDetailsAdapter(
            ttsObject,
            mActivity,
            isNativeScreenAdsAvailable,
            DBUtil.getSwitchToNativeAdOrBannerFullScreen()
        )
        mBinding.apply {
            wodDetailsRv.adapter = wodDetailsAdapter
            // Snapping makes each swipe settle on a single page, which the completely-visible
            // check in onScrolled depends on.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(wodDetailsRv)
        }
        wodDetailsAdapter.updateList(wodDetailList)
        // Runs after updateList so the target position exists in the adapter.
        mBinding.wodDetailsRv.scrollToPosition(wodDetailPosition)
        mBinding.wodDetailsRv.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isSwipedItem = true
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast expects the list to use a LinearLayoutManager.
                val linearLayoutManager =
                    (mBinding.wodDetailsRv.layoutManager as LinearLayoutManager)
                val firstVisibleItemPosition =
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition()

                // NO_POSITION appears while no page is fully visible mid-swipe; those frames, and
                // frames on the page already handled, are skipped.
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION && firstVisibleItemPosition != lastPosition) {

                    if (isSwipedItem) {
                        try {
                            // The adapter position is passed through getRealPosition before it
                            // indexes wodDetailList. Any exception while building or sending the
                            // event is ignored, so scrolling carries on.
                            val wordsSequence =
                                "${System.currentTimeMillis()}" + " ," + wodDetailList[wodDetailsAdapter.getRealPosition(
                                    firstVisibleItemPosition
                                )].englishWord

                            val innerParam =
                                HashMap<String, String>()
                            innerParam["swiped"] = wordsSequence
                            innerParam["from"] = "word_of_the_day_detail_swipe"

                            val param =
                                Bundle()
                            param.putString("swiped", wordsSequence)
                            param.putString(
                                "from",
                                "word_of_the_day_detail_swipe"
                            )

                            EventManagement.event(
                                this@WordOfDayDetailActivity,
                                "wod_viewed",
                                param,
                                innerParam
                            )
                        } catch (e: Exception) {
                        }
                    }

                    // Ad pages hide the placeholder and are not counted. Content pages show it and
                    // add one to the read count.
                    if (wodDetailsAdapter.isAdAvailableAtPosition(firstVisibleItemPosition)) {
                        if (mBinding.flNativeAdPlaceHolder.visibility != View.GONE) {
                            mBinding.flNativeAdPlaceHolder.visibility = View.GONE
                        }
                        isAdVisibleOnFullScreenNews = true
                    } else {
                        if (mBinding.flNativeAdPlaceHolder.visibility != View.VISIBLE) {
                            mBinding.flNativeAdPlaceHolder.visibility = View.VISIBLE
                        }
                        isAdVisibleOnFullScreenNews = false
                        wodReadScrollingCount++
                    }
                    lastPosition = firstVisibleItemPosition

                    // The database write runs on an IO coroutine to keep it off the main thread.
                    // The real position is bounds-checked before it indexes the list.
                    CoroutineScope(Dispatchers.IO).launch {
                        if (wodDetailsAdapter.getRealPosition(firstVisibleItemPosition) >= 0 && wodDetailsAdapter.getRealPosition(
                                firstVisibleItemPosition
                            ) < wodDetailList.size
                        ) {
                            Database.getDatabase(application).getDao().updateViewed(
                                wodDetailList[wodDetailsAdapter.getRealPosition(
                                    firstVisibleItemPosition
                                )].englishWord
                            )
                        }
                    }
                }
            }
        })
        // The hint animation is considered only for a non-empty list. showLottieAnimWodDetail
        // shows it once, because it stores a flag.
        if (wodDetailList.isNotEmpty()) {
            showLottieAnimWodDetail()
        }
        // Tapping the hint hides it and plays a shake animation on the list.
        mBinding.lottieAnim.setOnClickListener {
            mBinding.lottieAnim.visibility = View.GONE
            val swipeToRightAnimation = AnimationUtils.loadAnimation(
                this, R.anim.shake_up_down
            )
            mBinding.wodDetailsRv.startAnimation(swipeToRightAnimation)
        }
    }

    private fun showLottieAnimWodDetail() {
        // The stored flag is set when the hint is first shown, so later openings skip it.
        if (!DBUtil.getShowAnimDetails()) {
            mBinding.lottieAnim.visibility = View.VISIBLE
            DBUtil.setShowAnimationDetails(true)
        }
    }

    /**
     * Text-to-speech is shut down and cleared, and the ad back-fill helper's onDestroy is called,
     * before super.onDestroy.
     */
    override fun onDestroy() {
        (rewardedCountDownTimer as? CountDownTimerWithPause)?.cancel()
        AdMobBackFillHelper.onDestroy()
        textToSpeech?.shutdown()
        textToSpeech = null
        super.onDestroy()
    }
}
