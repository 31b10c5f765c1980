/*
 * Plays one short video taken from a ShotVideosData in the arguments bundle, looping it in an
 * ExoPlayer under a title, a share button, an optional actionable link and an optional "load more"
 * control. newInstance stores the data and onViewCreated reads it back. setData then builds the
 * player and data source factory once and prepares the stream. The pager adapter's lifecycle
 * callbacks resume, pause or restart playback. Load more opens a bottom sheet whose nudge click is
 * passed on to the OnRewardedEarnedListener, and whose callback pauses the video; the player is
 * released in onDestroy.
 */
package com.branorex.english.translate.language.word.dictionary.features.shortVideo.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentShortVideoBinding
import com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideosModel.ShotVideosData
import com.branorex.english.translate.language.word.dictionary.features.home.view.dialog.DashboardLearnFromNewsBottomSheet
import com.branorex.english.translate.language.word.dictionary.features.news.utils.EventAction
import com.branorex.english.translate.language.word.dictionary.features.news.utils.EventScreen
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.adapter.ShortVideoPagerAdapter
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import java.util.HashMap

/**
 * The listener and the ad flag come in through the constructor rather than the arguments bundle,
 * so only this instance holds them; the flag decides in setData whether the load-more control is
 * shown.
 */
class ShortVideoViewFragment(
    private val rewardedEarnedListener: OnRewardedEarnedListener,
    private val isAdAvailableAtPosition: Boolean
) : Fragment(), ShortVideoPagerAdapter.FragmentLifecycle,
    DashboardLearnFromNewsBottomSheet.LearnFromNewsClickListener {

    /**
     * Called from onDashboardBottomSheetNudgesClick when the user picks the nudge in the bottom
     * sheet.
     */
    interface OnRewardedEarnedListener {
        fun onRewardedEarned()
    }

    /**
     * Null when the arguments are missing or hold another type, in which case setData skips all
     * title, link and player setup.
     */
    private var shotVideosData: ShotVideosData? = null
    private lateinit var mBinding: FragmentShortVideoBinding
    /**
     * Built in setData only when still null. onResumeFragment and restartVideo prepare from
     * storyUrl when it is null and otherwise act on the existing instance.
     */
    private var simplePlayer: ExoPlayer? = null
    /**
     * When this is null, prepareMedia prepares the player without setting any media source.
     */
    private var cacheDataSourceFactory: DataSource.Factory? = null
    private var addPhotoBottomDialogFragment: DashboardLearnFromNewsBottomSheet? = null


    companion object {
        /**
         * Only the video data goes into the bundle, under the same key that onViewCreated reads
         * back.
         */
        fun newInstance(
            shotVideosData: ShotVideosData,
            rewardedEarnedListener: OnRewardedEarnedListener,
            isAdAvailableAtPosition: Boolean
        ): ShortVideoViewFragment {
            return ShortVideoViewFragment(rewardedEarnedListener, isAdAvailableAtPosition).apply {
                arguments = Bundle().apply {
                    putParcelable("key_short_video_data", shotVideosData)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentShortVideoBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and above use the typed getParcelable; older versions cast with as?, so a value
        // of another type gives null instead of throwing.
        shotVideosData = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("key_short_video_data", ShotVideosData::class.java)
            } else {
                it.getParcelable<android.os.Parcelable>("key_short_video_data") as? ShotVideosData
            }
        }
        // setData must run after shotVideosData is assigned, because it reads the title, link and
        // URL from it.
        setData()
        onClickListeners()
    }

    /**
     * Keeps the stream URL so playback can be prepared again when no player instance exists.
     */
    private var storyUrl: String? = null
    private val player: ExoPlayer?
        get() = simplePlayer

    private fun onClickListeners() {
        mBinding.apply {
            // Logs an analytics event first, then opens the rewarded bottom sheet.
            loadMoreCl.setOnClickListener {
                createFirebaseEvent(
                    EventScreen.SHORT_VIDEO_REWARDED_ADS_NUDGES.eventScreen,
                    EventAction.LOAD_MORE.eventAction,
                    "short_video_load_more_clicked",
                    requireContext()
                )
                showRewardedDialog()
            }
            shareShortVideo.setOnClickListener {
                // Any exception here, such as startActivity finding no app for ACTION_SEND, is
                // ignored so the tap does nothing.
                try {
                    shotVideosData?.attributes?.apply {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT, "Title : ${this.title} " +
                                    "\nDownload this app to learn English from Short Video:${getString(R.string.short_video_share_link)}"
                        )
                        shareIntent.type = "text/plain"
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.send)))

                    }

                } catch (e: Exception) {
                }
            }
            clActionableLink.setOnClickListener {
                shotVideosData?.attributes?.apply {
                    if (!actionableLink.isNullOrEmpty()) {
                        try {
                            // The map and the bundle carry the same two values for
                            // EventManagement. A failure there is ignored, so opening the link
                            // still goes ahead.
                            val attributes = HashMap<String, String>()
                            attributes["Short_Videos"] = "Tap clicked"
                            attributes["video_title"] = this.title ?: ""
                            val bundle = Bundle()
                            bundle.putString("Short_Videos", "Tap clicked")
                            bundle.putString("video_title", this.title ?: "")
                            EventManagement.event(
                                requireContext(),
                                "Short_videos_tap_clicked",
                                bundle,
                                attributes
                            )
                        } catch (e: Exception) {
                        }
                        var url: String? = actionableLink
                        if (url?.startsWith("http://") == false && actionableLink?.startsWith("https://") == false) {
                            url = "http://$url"
                        }
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
            }

        }
    }


    /**
     * Builds a progressive media source from the URL through cacheDataSourceFactory, prepares the
     * player and loops the single item. It never sets playWhenReady, so the video only starts once
     * onResumeFragment or restartVideo sets it.
     */
    private fun prepareMedia(linkUrl: String) {
        val videoUri = Uri.parse(linkUrl)
        val mediaSource = cacheDataSourceFactory?.let {
            ProgressiveMediaSource.Factory(it)
                .createMediaSource(MediaItem.fromUri(videoUri))
        }
        simplePlayer?.apply {
            if (mediaSource != null) {
                setMediaSource(mediaSource)
            }
            prepare()
            repeatMode = Player.REPEAT_MODE_ONE
            addListener(object : Player.Listener {
                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                    super.onPlayWhenReadyChanged(playWhenReady, reason)
                    Log.d("playWhenReady", "STATE_ENDED")
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    // The progress bar is shown while buffering and hidden once ready. Idle and
                    // ended states leave it as it is.
                    if (playbackState == Player.STATE_BUFFERING) {

                        if (mBinding.progressBar.visibility != View.VISIBLE) {
                            mBinding.progressBar.visibility = View.VISIBLE
                        }

                    } else if (playbackState == Player.STATE_READY) {

                        if (mBinding.progressBar.visibility != View.GONE) {
                            mBinding.progressBar.visibility = View.GONE
                        }

                    }
                }
            })
        }
    }

    /**
     * Stops and releases the player but leaves simplePlayer pointing at the released instance.
     */
    private fun releasePlayer() {
        simplePlayer?.stop()
        simplePlayer?.release()
    }

    /**
     * With no player, prepares from the saved URL. Otherwise it seeks to the default position, the
     * start of the looping item, and plays.
     */
    private fun restartVideo() {
        if (simplePlayer == null) {
            storyUrl?.let {
                prepareMedia(it)
            }
        } else {
            simplePlayer?.apply {
                seekToDefaultPosition()
                playWhenReady = true
            }
        }
    }

    /**
     * Releases the player before the fragment itself is destroyed.
     */
    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    private fun setData() {
        if (isAdAvailableAtPosition) {
            // Visibility is only written when it differs, here and in the other checks below.
            if (mBinding.loadMoreCl.visibility != View.VISIBLE) {
                mBinding.loadMoreCl.visibility = View.VISIBLE
            }
        } else {
            if (mBinding.loadMoreCl.visibility != View.GONE) {
                mBinding.loadMoreCl.visibility = View.GONE
            }
        }
        shotVideosData?.attributes?.apply {
            mBinding.tvTitle.text = this.title.orEmpty()
            if (!this.actionableLink.isNullOrEmpty()) {
                if (mBinding.clActionableLink.visibility != View.VISIBLE) {
                    mBinding.clActionableLink.visibility = View.VISIBLE
                }
            } else {
                if (mBinding.clActionableLink.visibility != View.GONE) {
                    mBinding.clActionableLink.visibility = View.GONE
                }
            }
            // Shown until the player listener reports STATE_READY.
            if (mBinding.progressBar.visibility != View.VISIBLE) {
                mBinding.progressBar.visibility = View.VISIBLE
            }
            mBinding.playerViewStory.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            // Built only when missing, so a second call reuses the same player and data source
            // factory.
            if (simplePlayer == null) simplePlayer = SimpleExoPlayer.Builder(requireContext()).build()
            if (cacheDataSourceFactory == null) cacheDataSourceFactory = DefaultDataSourceFactory(requireContext())
            // Attaches the player to the view before media is prepared, so the first frames render
            // into it.
            mBinding.playerViewStory.player = player
            storyUrl = this.streamingVideoURL
            this.streamingVideoURL?.let {
                prepareMedia(it)
            }
        }
        // The sheet gets "short_video_nudges" as its type, this fragment as click listener and
        // pauseOnBottomSheetDismiss as its callback. It is built here and only shown later by
        // showRewardedDialog.
        addPhotoBottomDialogFragment =
            DashboardLearnFromNewsBottomSheet.createInstance(
                "short_video_nudges",
                this,
                ::pauseOnBottomSheetDismiss
            )

    }

    /**
     * Called by the pager adapter when this page becomes current. It either prepares a fresh
     * player from storyUrl or resumes the existing one.
     */
    override fun onResumeFragment() {
        if (simplePlayer == null) {
            storyUrl?.let {
                prepareMedia(it)
            }
        } else {
            simplePlayer?.playWhenReady = true
        }
    }

    /**
     * Pauses without releasing, so the position is kept for the next onResumeFragment.
     */
    override fun onPauseFragment() {
        simplePlayer?.playWhenReady = false
    }

    override fun onRestartFragment() {
        restartVideo()
    }


    /**
     * Shows the sheet only while the fragment is attached and the activity is alive. The
     * visibility check keeps it from being shown twice.
     */
    override fun showRewardedDialog() {
        if (isFragmentAttached() && !requireActivity().isDestroyed) {
            addPhotoBottomDialogFragment?.apply {
                if (!isVisible) {
                    show(
                        this@ShortVideoViewFragment.requireActivity().supportFragmentManager,
                        "DashboardLearnFromNewsBottomSheet"
                    )
                }
            }

        }
    }

    /**
     * True only when the fragment is added, has a context, and its activity exists and is neither
     * finishing nor destroyed.
     */
    private fun isFragmentAttached(): Boolean {
        return isAdded && activity != null && activity?.isFinishing == false && activity?.isDestroyed == false && context != null
    }

    /**
     * Any nudge type triggers the reward callback, since viewType is not read.
     */
    override fun onDashboardBottomSheetNudgesClick(viewType: String) {
        rewardedEarnedListener.onRewardedEarned()

    }

    /**
     * Passed to the bottom sheet as a callback and pauses playback without moving the position.
     */
    private fun pauseOnBottomSheetDismiss() {
        simplePlayer?.playWhenReady = false

    }
}
