/*
 * Plays one video stream named in the launching intent's extras and sends analytics events about
 * it. onCreate reads the URL and title, logs a "played" event, builds an ExoPlayer with 5-second
 * seek steps, attaches it to the bound player view and starts playback. A listener shows the
 * progress bar while buffering and hides it when ready. The lifecycle callbacks pause, stop and
 * release the player, and the back press logs the position reached before closing the screen.
 */
package com.branorex.english.translate.language.word.dictionary.features.longVideo.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityLongVideoBinding
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement

import java.util.HashMap
import java.util.concurrent.TimeUnit

class PlayLongVideoActivity : BaseBindingActivity<ActivityLongVideoBinding>() {
    /**
     * Stays null when the intent has no extras; in events the title falls back to an empty string.
     */
    private var videoStreamUrl: String? = null
    private var videoTitleUrl: String? = null
    /**
     * Set once in onCreate and released in onDestroy; every use goes through a safe call.
     */
    private var exoPlayer: ExoPlayer? = null
    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityLongVideoBinding {
        return ActivityLongVideoBinding.inflate(layoutInflater)
    }

    override fun onClick(view: View?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            videoStreamUrl = bundle.getString("video_url")
            videoTitleUrl = bundle.getString("video_title")

        }
        // Any exception from building or sending the event is swallowed, so analytics cannot stop
        // player setup.
        try {
            val map: MutableMap<String, String> = HashMap()
            map["Long_Videos"] = "Played"
            map["video_title"] = videoTitleUrl ?: ""
            val bundle = Bundle()
            bundle.putString("Long_Videos", "Played")
            bundle.putString("video_title", videoTitleUrl ?: "")
            // The same key/value pairs go to EventManagement.event twice, as a Bundle and as a
            // string map.
            EventManagement.event(this, "long_videos_played", bundle, map)
        } catch (e: java.lang.Exception) {
        }
        exoPlayer = ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(5000L)
            .setSeekForwardIncrementMs(5000L)
            .build()
        mBinding.playerView.player = exoPlayer

        // Keeps the display from dimming while the player view is on screen.
        mBinding.playerView.keepScreenOn = true
        exoPlayer?.addListener(object : Player.Listener {
            // Only the buffering and ready states change the progress bar; the idle and ended
            // states leave it as last set.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mBinding.progressBar.visibility = View.VISIBLE
                    }

                    Player.STATE_READY -> {
                        mBinding.progressBar.visibility = View.GONE
                    }
                }
            }
        })
        // The media item is set, then the player is prepared, then told to play.
        val mediaItem = MediaItem.fromUri(Uri.parse(videoStreamUrl))
        exoPlayer?.setMediaItem(mediaItem)
        exoPlayer?.prepare()
        exoPlayer?.play()
    }

    override fun onDestroy() {
        exoPlayer?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.pause()
    }

    override fun onStop() {
        super.onStop()
        // stop drops the loaded media but keeps the player instance, which onDestroy later
        // releases.
        exoPlayer?.stop()
    }

    override fun onBackPressed() {
        // The position is shown as whole minutes plus the seconds left over. For example, 125000
        // ms gives 2 minutes and 125 - 120 = 5 seconds, so "02 min, 05 sec".
        try {
            // Get the current position in the playback
            val currentPosition = exoPlayer?.currentPosition ?: 0L

            // Convert milliseconds to minutes and seconds for the duration
            val duration = String.format(
                "%02d min, %02d sec",
                TimeUnit.MILLISECONDS.toMinutes(currentPosition),
                TimeUnit.MILLISECONDS.toSeconds(currentPosition) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(currentPosition)
                )
            )

            val map: MutableMap<String, String> = HashMap()
            map["Long_Videos"] = "viewed"
            map["video_title"] = videoTitleUrl ?: ""
            map["duration"] = duration
            val bundle = Bundle()
            bundle.putString("Long_Videos", "viewed")
            bundle.putString("video_title", videoTitleUrl ?: "")
            bundle.putString("duration", duration)
            EventManagement.event(this, "long_videos_viewed", bundle, map)
        } catch (_: Exception) {

        }

        // A second long_videos_viewed event with no duration: its Bundle carries "back" under
        // Long_Videos while its map carries "viewed".
        try {
            val map: MutableMap<String, String> = HashMap()
            map["Long_Videos"] = "viewed"
            map["video_title"] = videoTitleUrl ?: ""
            val bundle = Bundle()
            bundle.putString("Long_Videos", "back")
            bundle.putString("video_title", videoTitleUrl ?: "")
            EventManagement.event(this, "long_videos_viewed", bundle, map)
        } catch (e: java.lang.Exception) {
        }
        // Calls finish directly rather than super.onBackPressed. Both events are attempted first,
        // even if either one throws.
        finish()
    }
}
