/*
 * Shows a list of long videos, taken from a JSON LongVideoModel passed in the launching intent or,
 * when that is absent, fetched through LongVideoViewModel, whose LiveData events reach onBind.
 * Both paths end in setLongVideoData, which fills the list adapter from longVideosModel. Tapping
 * an item stores its id in longVideoSelectedId. The video then plays at once if ads are removed or
 * rewarded premium time is still running; otherwise a bottom sheet opens, and its nudge callback
 * reuses the stored id to play. Every playback goes through navigateToPlayVideoScreen, which
 * checks connectivity again before opening PlayLongVideoActivity.
 */
package com.branorex.english.translate.language.word.dictionary.features.longVideo.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivitySeeAllLongVideoBinding
import com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel.LongVideoData
import com.branorex.english.translate.language.word.dictionary.features.home.model.longVideoModel.LongVideoModel
import com.branorex.english.translate.language.word.dictionary.features.home.view.dialog.DashboardLearnFromNewsBottomSheet
import com.branorex.english.translate.language.word.dictionary.features.longVideo.adapter.SeeAllLongVideoListAdapter
import com.branorex.english.translate.language.word.dictionary.features.longVideo.viewmodel.LongVideoEvent
import com.branorex.english.translate.language.word.dictionary.features.longVideo.viewmodel.LongVideoViewModel
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeeAllLongVideoActivity : Hilt_SeeAllLongVideoActivity<ActivitySeeAllLongVideoBinding>(),
    SeeAllLongVideoListAdapter.OnItemLongVideoClickListener,
    DashboardLearnFromNewsBottomSheet.LearnFromNewsClickListener {

    /**
     * Stays null until the intent JSON parses or a fetch succeeds with a non-null response; both
     * play paths search its data list for the selected id.
     */
    private var longVideosModel: LongVideoModel? = null
    private var seeAllLongVideoListAdapter: SeeAllLongVideoListAdapter? = null
    private val viewModel: LongVideoViewModel by viewModels()
    /**
     * Holds -1 until the first tap. It is written before the bottom sheet opens so that
     * onDashboardBottomSheetNudgesClick can find the same video later.
     */
    private var longVideoSelectedId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        onClickListener()
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivitySeeAllLongVideoBinding {
        return ActivitySeeAllLongVideoBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): BaseActivity {
        return this@SeeAllLongVideoActivity
    }

    fun init() {
        val bundle = intent.extras
        if (bundle != null) {
            // A missing or empty string leaves longVideosModel null, which sends init down the
            // network-fetch branch below.
            val longVideosModelString = bundle.getString("long_video_data")
            if (!longVideosModelString.isNullOrEmpty()) {
                longVideosModel =
                    Gson().fromJson(longVideosModelString, LongVideoModel::class.java)
            }
        }
        if (longVideosModel != null) {
            setLongVideoData()
        } else {
            val cm: ConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = cm.activeNetwork
            // The device counts as online only when the active network has capabilities; a null
            // active network gives null capabilities, so it counts as offline.
            val isInternetAvailable: Boolean = cm.getNetworkCapabilities(activeNetwork) != null
            if (!isInternetAvailable) {
                Toast.makeText(
                    this@SeeAllLongVideoActivity,
                    this@SeeAllLongVideoActivity.getString(R.string.check_your_internet),
                    Toast.LENGTH_SHORT
                ).show()
                // Offline with no passed data, the spinner is hidden and the list stays empty,
                // because no fetch is started.
                if (mBinding.idPBLoading.visibility != View.GONE)
                    mBinding.idPBLoading.visibility = View.GONE
            } else {
                mBinding.idPBLoading.visibility = View.VISIBLE
                // The endpoint comes from a string resource passed through
                // APIBuilder.getGetBaseUrl before the view model requests the list.
                viewModel.getLongVideoList(
                    APIBuilder.getGetBaseUrl(
                        this@SeeAllLongVideoActivity.getStringRes(
                            R.string.long_video_production_url
                        )
                    )
                )
                // The observer is tied to this activity's lifecycle, and every emitted event is
                // handed to onBind.
                viewModel.state.observe(this@SeeAllLongVideoActivity) { event ->
                    onBind(event)
                }
            }
        }
    }

    /**
     * A success with a null response only hides the spinner, which leaves the list empty; event
     * types other than success and error are ignored.
     */
    private fun onBind(state: LongVideoEvent?) {
        when (state) {
            is LongVideoEvent.GetLongVideoListSuccess -> {
                mBinding.idPBLoading.visibility = View.GONE
                val response = state.response
                if (response != null) {
                    // The response is stored so that later taps and nudge clicks can look up
                    // videos by id.
                    this.longVideosModel = response
                    setLongVideoData()
                }
            }

            is LongVideoEvent.ResponseError -> {
                mBinding.idPBLoading.visibility = View.GONE
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
            }

            else -> {}
        }
    }

    private fun onClickListener() {
        mBinding.ivBackArrow.setOnClickListener { onBackPressed() }
    }

    private fun setLongVideoData() {
        // Each call builds a new adapter and attaches it to the RecyclerView, replacing any
        // earlier one.
        seeAllLongVideoListAdapter = SeeAllLongVideoListAdapter(
            this@SeeAllLongVideoActivity,
            this
        )
        mBinding.longVideoListRV.adapter = seeAllLongVideoListAdapter
        if (longVideosModel != null) {
            // Null or empty data leaves the adapter attached with no items.
            if (longVideosModel?.data != null && longVideosModel?.data?.isNotEmpty() == true) {
                seeAllLongVideoListAdapter?.updateSeeAllLongVideoList(
                    longVideosModel?.data as ArrayList<LongVideoData>
                )
            }
        }
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
    }

    /**
     * Called by the adapter with the tapped item's id, which is kept for the deferred bottom-sheet
     * path.
     */
    override fun onItemLongVideoItemClick(videoId: Int) {
        longVideoSelectedId = videoId

        try {

            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = cm.activeNetwork
            val isInternetAvailable: Boolean = cm.getNetworkCapabilities(activeNetwork) != null
            if (!isInternetAvailable) {
                showNoInternetAlert()
            } else {
                // Play directly when ads are removed or the rewarded premium time has not expired
                if (this.contain(
                        "is_ads_removed"
                    )
                    && this.getBoolean(
                        "is_ads_removed"
                    ) ||

                    (this.contain(
                        "rewarded_premium_time_key"
                    )
                            && this.getString(
                        "rewarded_premium_time_key"
                    ).isNotEmpty() && System.currentTimeMillis() < this.getString(
                        "rewarded_premium_time_key"
                    ).toLong())
                ) {
                    // Because && binds tighter than ||, either the ad flag alone or the premium
                    // condition alone is enough. For example, a stored premium value of now plus
                    // 60000 ms allows direct play for about one more minute; after that, taps open
                    // the sheet.
                    longVideosModel?.data?.let { data ->
                        val showByCategory = data.filter { it.id == longVideoSelectedId }

                        // Every item whose id matches and whose streaming URL is non-empty starts
                        // navigation. Items without a URL are skipped with no message.
                        showByCategory.forEach { item ->
                            val isStreamingExists =
                                !item.attributes?.streamingVideoURL.isNullOrEmpty()
                            if (isStreamingExists) {
                                val videoUrl = item.attributes?.streamingVideoURL ?: ""
                                val videoTitle = item.attributes?.title ?: ""
                                navigateToPlayVideoScreen(videoUrl, videoTitle)
                            }
                        }
                    }
                } else {
                    // Playback waits until the user acts in the sheet, which calls back
                    // onDashboardBottomSheetNudgesClick.
                    showLeanFromNewsBottomSheet()
                }
            }
        } catch (error: Exception) {
        }
    }

    private fun showLeanFromNewsBottomSheet() {
        // "long_video_nudges" is the type passed to the sheet, and this activity is its click
        // listener.
        DashboardLearnFromNewsBottomSheet.createInstance(
            "long_video_nudges",
            this@SeeAllLongVideoActivity
        )
            .show(supportFragmentManager, "DashboardLearnFromNewsBottomSheet")
    }

    /**
     * viewType is not read. The same filter and URL rule as the direct path is applied to the id
     * from the last tap.
     */
    override fun onDashboardBottomSheetNudgesClick(viewType: String) {
        longVideosModel?.data?.let { data ->
            val showByCategory = data.filter { it.id == longVideoSelectedId }

            showByCategory.forEach { item ->
                val isStreamingExists =
                    !item.attributes?.streamingVideoURL.isNullOrEmpty()
                if (isStreamingExists) {
                    val videoUrl = item.attributes?.streamingVideoURL ?: ""
                    val videoTitle = item.attributes?.title ?: ""
                    navigateToPlayVideoScreen(videoUrl, videoTitle)
                }
            }
        }
    }

    /**
     * Connectivity is checked again here because this can run from the sheet callback some time
     * after the tap-time check. A null or empty URL does nothing.
     */
    private fun navigateToPlayVideoScreen(videoUrl: String?, videoTitle: String?) {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (cm.getNetworkCapabilities(cm.activeNetwork) == null) {
            showNoInternetAlert()
        } else if (!videoUrl.isNullOrEmpty()) {
            val intent = Intent(this@SeeAllLongVideoActivity, PlayLongVideoActivity::class.java)
            intent.putExtra("video_url", videoUrl)
            // A null title is sent as an empty string, so the player always receives a String
            // extra.
            intent.putExtra("video_title", videoTitle ?: "")
            startActivity(intent)
        }
    }
}
