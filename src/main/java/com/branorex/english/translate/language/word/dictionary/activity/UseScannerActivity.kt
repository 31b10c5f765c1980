/*
 * Plays a video whose URL is built from a string resource through APIBuilder, in an ExoPlayer
 * bound to playerView. The header is stripped down to just the back button. The player is built in
 * initView and rebuilt in onResume if it is missing. It is released in onPause, onStop and
 * onDestroy, and its position and play-when-ready flag are kept so that a rebuilt player resumes
 * where the old one stopped.
 */
package com.branorex.english.translate.language.word.dictionary.activity

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityUseScannerBinding
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow

class UseScannerActivity : BaseBindingActivity<ActivityUseScannerBinding>() {
    override fun setBinding(layoutInflater: LayoutInflater) = ActivityUseScannerBinding.inflate(layoutInflater)
    /**
     * playbackPosition, in milliseconds, and playWhenReady outlive each player: releasePlayer
     * stores them and setExoVideoView restores them.
     */
    private var exoPlayer: ExoPlayer? = null
    private var playbackPosition: Long = 0
    private var playWhenReady = true

    override fun getActivityContext(): BaseActivity = this

    override fun initView() {
        super.initView()
        // A transparent background and a null outline provider remove the header bar's fill and
        // its elevation shadow.
        mBinding.includeLayoutScreenHeader.ablHeaderMain.setBackgroundColor(Color.TRANSPARENT)
        mBinding.includeLayoutScreenHeader.ablHeaderMain.outlineProvider = null
        val txtHeaderTitle = mBinding.includeLayoutScreenHeader.txtHeaderTitle
        if (txtHeaderTitle.visibility != View.GONE) {
            txtHeaderTitle.visibility = View.GONE
        }
        val ivHeaderRightIcon = mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        if (ivHeaderRightIcon.visibility != View.GONE) {
            ivHeaderRightIcon.visibility = View.GONE
        }
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack)

        setExoVideoView()
    }

    private fun setExoVideoView() {
        // Any exception is swallowed. If it happens after the player is assigned, exoPlayer stays
        // non-null, and onResume will not retry.
        try {
            val url = APIBuilder.getGetBaseUrl(this.getStringRes(R.string.VIDEO_URL))
            exoPlayer = ExoPlayer.Builder(this).build().also {
                // This true is overwritten before prepare by the saved flag, which starts as true
                // and then keeps whatever the last released player had.
                it.playWhenReady = true
            }

            mBinding.playerView.player = exoPlayer

            val mediaItem = MediaItem.fromUri(Uri.parse(url))
            exoPlayer?.apply {
                setMediaItem(mediaItem)
                // seekTo before prepare is accepted. On first launch the position is 0, so
                // playback starts from the beginning.
                seekTo(playbackPosition)
                playWhenReady = this@UseScannerActivity.playWhenReady
                prepare()
            }
        } catch (ignore: Exception) {
        }

    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                onBackPressed()
            }
        }
    }

    override fun onPause() {
        setAppOpenAdShow(false)
        isActivityPause = true
        // Releasing here stops the video as soon as the screen is paused. The later onStop and
        // onDestroy calls then find exoPlayer null and do nothing.
        releasePlayer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The player is rebuilt only after a release, so the first onResume after initView does
        // not create a second player.
        if (exoPlayer == null) {
            setExoVideoView()
        }
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    /**
     * The state is saved before release. Setting exoPlayer to null makes repeated calls harmless
     * and lets onResume rebuild the player.
     */
    private fun releasePlayer() {
        exoPlayer?.run {
            playbackPosition = currentPosition
            this@UseScannerActivity.playWhenReady = this.playWhenReady
            release()
            exoPlayer = null
        }
    }
}
