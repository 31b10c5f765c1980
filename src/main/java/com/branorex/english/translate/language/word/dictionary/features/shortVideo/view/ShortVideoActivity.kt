/*
 * Shows a swipeable pager of short videos, taken from JSON in the launch intent or, when that is
 * missing and a network is present, fetched through the view model, whose state feeds back into
 * the same setup. Once data is in hand, the chosen video is moved to the front and the adapter is
 * built with a flag saying whether ads apply. A page callback then pauses the page being left,
 * logs analytics and restarts the page being entered. While ads apply, videos reach the adapter in
 * batches of up to three, and the next batch is added only when the current fragment reports a
 * rewarded ad earned.
 */
package com.branorex.english.translate.language.word.dictionary.features.shortVideo.view

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityShortVideoBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel.ShortVideosModel
import com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel.ShotVideosData
import com.branorex.english.translate.language.word.dictionary.features.news.utils.EventAction
import com.branorex.english.translate.language.word.dictionary.features.news.utils.EventScreen
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.adapter.ShortVideoPagerAdapter
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.view.fragment.ShortVideoViewFragment
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.viewmodel.ShortVideoEvent
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.viewmodel.ShortVideoViewModel
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the fragments' rewarded callback so that an earned rewarded ad can unlock the next
 * batch of videos and move the pager on.
 */
@AndroidEntryPoint
class ShortVideoActivity : Hilt_ShortVideoActivity<ActivityShortVideoBinding>(), ShortVideoViewFragment.OnRewardedEarnedListener {

    private var shortVideoPagerAdapter: ShortVideoPagerAdapter? = null
    private var shortVideosModel: ShortVideosModel? = null
    override fun getActivityContext(): BaseActivity {
        return this@ShortVideoActivity
    }

    /**
     * startPositionOfArray is the index of the first video not yet handed to the adapter;
     * endPositionOfArray is the inclusive upper index of the next batch, with indices at or past
     * the list size skipped when copying.
     */
    private var startPositionOfArray = 0
    private var endPositionOfArray = 0
    /**
     * Page index last selected; onStop, onResume, onPageSelected and onRewardedEarned use it to
     * find the fragment to pause, resume, restart or show the rewarded dialog on.
     */
    private var currentPosition = 0
    /**
     * Set by onStop so that onResume resumes playback only after a real stop, not on the first
     * resume that follows onCreate.
     */
    private var onStopCall = false
    /**
     * -1 means no selection; if extras exist without the id key, Bundle.getInt returns 0 instead,
     * and the lookup then searches for id 0.
     */
    private var shortVideoId: Int? = -1
    /**
     * Armed by the first scroll callback over an ad position and cleared on each page selection,
     * so the rewarded dialog opens from the second scroll callback over that position.
     */
    private var isUserTryToScrollForMoreItem = false

    override fun setBinding(layoutInflater: LayoutInflater): ActivityShortVideoBinding {
        return ActivityShortVideoBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<ShortVideoViewModel>()

    /**
     * Full list in display order, with the selected video moved to index 0; addItemsForShortVideo
     * copies its batches out of it by index.
     */
    private val originalShortVideoArray: MutableList<ShotVideosData> = mutableListOf()

    override fun onClick(view: View?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        onClickListener()
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    private fun onClickListener() {
        // Tapping the hint animation hides it and plays the shake animation once on the pager.
        mBinding.lottieAnim.setOnClickListener {
            mBinding.lottieAnim.visibility = View.GONE
            val objectAnimator = AnimationUtils.loadAnimation(
                this,
                R.anim.shake_up_down
            )
            mBinding.shortVideoViewPager.startAnimation(objectAnimator)
        }
    }

    private fun init() {
        // A missing or empty JSON string leaves shortVideosModel null, which sends init down the
        // network path below.
        intent.extras?.let { bundle ->
            val shortVideoString = bundle.getString("short_video_data")
            if (!shortVideoString.isNullOrEmpty())
                shortVideosModel = Gson().fromJson(shortVideoString, ShortVideosModel::class.java)
            shortVideoId = bundle.getInt("selected_short_video_id")
        }

        if (shortVideosModel != null) {
            setShortVideoData()
        } else {
            // Any active network that reports capabilities counts as online; no transport type or
            // validated state is checked.
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)

            if (networkCapabilities == null) {
                Toast.makeText(
                    this,
                    getString(R.string.check_your_internet),
                    Toast.LENGTH_SHORT
                ).show()
                mBinding.idPBLoading.isVisible = false
            } else {
                mBinding.idPBLoading.visibility = View.VISIBLE
                viewModel.getShortVideoList(
                    APIBuilder.getGetBaseUrl(
                        this.getStringRes(R.string.short_video_production_url)
                    )
                )
                // Each state emission goes to onInitEvent, which on success stores the model and
                // runs the same setup as the intent path.
                viewModel.state.observe(this) {
                    onInitEvent(it)
                }
            }
        }
    }

    private fun setShortVideoData() {
        shortVideosModel?.let { shortVideosModel ->
            if (shortVideosModel.data.isNullOrEmpty().not()) {
                shortVideosModel.data?.let { shortVideoList ->
                    originalShortVideoArray.addAll(shortVideoList)
                    if (shortVideoId != -1) {
                        val itemIndex = shortVideoList.indexOfFirst { item -> item.id == shortVideoId }
                        // Move the selected video to the front of the list
                        if (itemIndex != 0 && itemIndex != -1) {
                            // Inserting at 0 shifts the chosen item one place right, hence the
                            // removal at itemIndex + 1; for example [a,b,c,d] with c at 2 becomes
                            // [c,a,b,c,d], then [c,a,b,d]. itemIndex is looked up in
                            // shortVideoList, so it lines up with originalShortVideoArray only
                            // while that list held nothing before addAll.
                            try {
                                originalShortVideoArray.add(
                                    0,
                                    originalShortVideoArray[itemIndex]
                                )
                                originalShortVideoArray.removeAt(itemIndex + 1)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                // The second argument is true when ads apply: is_ads_removed is not stored as
                // true, and rewarded_premium_time_key does not hold a millisecond time still in
                // the future.
                shortVideoPagerAdapter = ShortVideoPagerAdapter(
                    this,
                    !(this@ShortVideoActivity.contain(
                        "is_ads_removed"
                    ) && this@ShortVideoActivity.getBoolean("is_ads_removed"))
                            && !(this@ShortVideoActivity.contain(
                        "rewarded_premium_time_key"
                    ) && this@ShortVideoActivity.getString(
                        "rewarded_premium_time_key"
                    ).length > 0 && System.currentTimeMillis() < this@ShortVideoActivity.getString(
                        "rewarded_premium_time_key"
                    ).toLong()),
                    originalShortVideoArray, this
                )
                // BaseActivity passes no saved state on, so the pages' fragments are not
                // re-created with the screen; the pager keeps no state of its own either, or on
                // re-creation it would look up fragments that no longer exist.
                mBinding.shortVideoViewPager.isSaveEnabled = false
                mBinding.shortVideoViewPager.adapter = shortVideoPagerAdapter
                if (!(this@ShortVideoActivity.contain(
                        "is_ads_removed"
                    ) && this@ShortVideoActivity.getBoolean("is_ads_removed"))) {
                    if (!(this@ShortVideoActivity.contain(
                            "rewarded_premium_time_key"
                        ) && this@ShortVideoActivity.getString(
                            "rewarded_premium_time_key"
                        ).length > 0 && System.currentTimeMillis() < this@ShortVideoActivity.getString(
                            "rewarded_premium_time_key"
                        ).toLong())
                    ) {
                        // With ads, the first batch is indices 0..2 (three items), or the whole
                        // list when it has three or fewer; for example size 3 gives end 3, and
                        // index 3 is skipped when copying.
                        endPositionOfArray =
                            if (originalShortVideoArray.size <= 3) originalShortVideoArray.size else 2
                        addItemsForShortVideo()
                    }
                }

                mBinding.shortVideoViewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    // Pauses the fragment at the old position before restarting the new one, so
                    // only one page plays at a time; positions with no fragment in the adapter's
                    // map are skipped.
                    override fun onPageSelected(position: Int) {
                        isUserTryToScrollForMoreItem = false
                        try {
                            if (shortVideoPagerAdapter?.getMapItem(currentPosition) != null)
                                (shortVideoPagerAdapter?.getMapItem(currentPosition) as ShortVideoViewFragment).onPauseFragment()
                            if (shortVideoPagerAdapter?.getMapItem(position) != null) {
                                val mapItem =
                                    shortVideoPagerAdapter?.getMapItem(position) as ShortVideoViewFragment
                                // Logging is wrapped on its own so that a failure there still lets
                                // the new page restart below.
                                try {
                                    val paramsMap: MutableMap<String, String> = HashMap()
                                    paramsMap["feed"] = "ShortVideo"
                                    // The title is read by pager position from the full list,
                                    // falling back to an empty string when any part of the chain
                                    // is null.
                                    paramsMap["video_title"] =
                                        this@ShortVideoActivity.originalShortVideoArray.get(position)?.attributes?.title
                                            ?: ""
                                    paramsMap["from"] =
                                        "ShortVideoActivity"
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "feed",
                                        "ShortVideo"
                                    )
                                    bundle.putString(
                                        "video_title", this@ShortVideoActivity.originalShortVideoArray.get(
                                            position
                                        )?.attributes?.title
                                            ?: ""
                                    )
                                    bundle.putString(
                                        "from",
                                        "ShortVideoActivity"
                                    )
                                    EventManagement.event(
                                        this@ShortVideoActivity,
                                        "Short_videos_played", bundle, paramsMap
                                    )
                                    createFirebaseEvent(
                                        eventScreen = EventScreen.SHORT_VIDEOS.eventScreen,
                                        eventAction = EventAction.SWIPED.eventAction,
                                        eventName = "Short_videos_swiped",
                                        context = this@ShortVideoActivity,
                                    )
                                } catch (_: Exception) {
                                }
                                mapItem.onRestartFragment()
                            }
                        } catch (_: Exception) {
                        }
                        // Updated last, so the pause at the top of this callback targets the page
                        // being left.
                        currentPosition = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        try {
                            // When the adapter reports an ad at the page being scrolled, the first
                            // callback only arms the flag; any later callback before a page
                            // selection asks the current fragment to show the rewarded dialog.
                            if (shortVideoPagerAdapter != null && shortVideoPagerAdapter?.isAdAvailableAtPosition(
                                    position
                                ) == true
                            ) {
                                if (isUserTryToScrollForMoreItem) {
                                    (shortVideoPagerAdapter?.getMapItem(currentPosition) as ShortVideoViewFragment?)?.showRewardedDialog()
                                }
                                isUserTryToScrollForMoreItem = true
                            }
                        } catch (_: Exception) {
                        }
                    }
                })
                showLottieAnimNewsList()
            }
        }
    }

    /**
     * Copies indices startPositionOfArray..endPositionOfArray and advances the window. For 10
     * videos: 0..2, then start 3 and end 5; next 3..5, then start 6 and end 8; next 6..8, then
     * start 9 and end 10; next only 9; after that each call passes an empty list.
     */
    private fun addItemsForShortVideo() {
        val tempArray: ArrayList<ShotVideosData> = arrayListOf()
        if (originalShortVideoArray.size > 0) {
            for (j in startPositionOfArray..endPositionOfArray) {
                if (j < originalShortVideoArray.size) tempArray.add(originalShortVideoArray[j])
                if (j == endPositionOfArray) break
            }
            // start moves by the count actually copied, so a short final batch still leaves it at
            // the list size.
            startPositionOfArray += tempArray.size
            // Four or more videos left keeps the three-item step; fewer makes the next batch take
            // all that remain.
            if (originalShortVideoArray.size - startPositionOfArray >= 4) {
                endPositionOfArray += 3
            } else {
                endPositionOfArray = originalShortVideoArray.size
            }
            shortVideoPagerAdapter?.updateShortVideoPagerArray(tempArray)
        }
    }

    override fun onStop() {
        // Pauses the visible page's fragment whenever the activity leaves the screen; a missing
        // fragment is skipped.
        if (shortVideoPagerAdapter?.getMapItem(currentPosition) != null) {
            (shortVideoPagerAdapter?.getMapItem(currentPosition) as ShortVideoViewFragment).onPauseFragment()
        }
        onStopCall = true
        super.onStop()
    }

    override fun onResume() {
        // Resumes only after a real stop, then clears the flag so later resumes without a stop do
        // nothing.
        if (onStopCall) {
            if (shortVideoPagerAdapter?.getMapItem(currentPosition) != null)
                (shortVideoPagerAdapter?.getMapItem(currentPosition) as ShortVideoViewFragment).onResumeFragment()
            onStopCall = false
        }
        super.onResume()
    }

    /**
     * A success with a null response hides the loader but shows no pager; events other than
     * success and error are ignored.
     */
    private fun onInitEvent(state: ShortVideoEvent) {
        when (state) {
            is ShortVideoEvent.GetShortVideoListSuccess -> {
                mBinding.idPBLoading.isVisible = false
                state.response?.let { shortVideoList ->
                    shortVideosModel = shortVideoList
                    setShortVideoData()
                }
            }

            is ShortVideoEvent.ResponseError -> {
                mBinding.idPBLoading.isVisible = false
                Toast.makeText(
                    this, R.string.something_went_wrong, Toast.LENGTH_LONG
                ).show()
            }

            else -> {}
        }
    }

    /**
     * A stored flag limits the swipe hint to showing until it has been displayed once and the flag
     * set.
     */
    private fun showLottieAnimNewsList() {
        if (!DBUtil.getShowAnimationShortVideo()) {
            mBinding.lottieAnim.visibility = View.VISIBLE
            DBUtil.setShowAnimationShortVideo(true)
        }
    }

    /**
     * Adds the next batch and jumps one page without animation; 500 ms later it restarts whatever
     * fragment is current by then, because the jump's onPageSelected has updated currentPosition.
     */
    override fun onRewardedEarned() {
        addItemsForShortVideo()
        mBinding.shortVideoViewPager.setCurrentItem(currentPosition + 1, false)
        /* after shown anim we increase page current item 1 and we will restart that video item*/
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            (shortVideoPagerAdapter?.getMapItem(currentPosition) as ShortVideoViewFragment?)?.onRestartFragment()
        }
    }
}
