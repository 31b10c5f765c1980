package com.branorex.english.translate.language.word.dictionary.features.longVideo

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.home.view.dialog.DashboardLearnFromNewsBottomSheet
import com.branorex.english.translate.language.word.dictionary.features.longVideo.view.PlayLongVideoActivity
import com.branorex.english.translate.language.word.dictionary.features.longVideo.view.SeeAllLongVideoActivity
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Long videos (home's "longvideolist"): the list comes from the server; a premium user's tap opens
 * the player on the video's stream, an unpaid user gets the nudge sheet, whose rewarded ad leads to the player.
 */
@RunWith(RobolectricTestRunner::class)
class LongVideoJobTest {

    @get:Rule
    val server = ContentServerRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun tapFirstVideo(): SeeAllLongVideoActivity {
        val list = Robolectric.buildActivity(SeeAllLongVideoActivity::class.java).setup().get()
        val rv = list.requireViewById<RecyclerView>(R.id.longVideoListRV)
        assertTrue(runUntil { (rv.adapter?.itemCount ?: 0) == 2 && rv.childCount > 0 })
        rv.getChildAt(0).performClick()
        runUntil(1_000) { false }
        return list
    }

    @Test
    fun premiumTapPlaysTheVideo() {
        app.save("is_ads_removed", true)
        val started = shadowOf(tapFirstVideo()).nextStartedActivity
        assertEquals(PlayLongVideoActivity::class.java.name, started.component?.className)
        assertTrue(started.getStringExtra("video_url")!!.endsWith("/media/long-tenses.mp4"))

        val player = Robolectric.buildActivity(PlayLongVideoActivity::class.java, started).setup().get()
        val media = player.requireViewById<PlayerView>(R.id.playerView).player!!.currentMediaItem!!
        assertEquals(started.getStringExtra("video_url"), media.localConfiguration!!.uri.toString())
    }

    @Test
    fun unpaidTapShowsTheNudgeWhoseAdOpensThePlayer() {
        val list = tapFirstVideo()
        assertNull(shadowOf(list).nextStartedActivity)
        val sheet = list.supportFragmentManager.findFragmentByTag("DashboardLearnFromNewsBottomSheet") as DashboardLearnFromNewsBottomSheet
        sheet.requireView().findViewById<View>(R.id.btnLearnNow).performClick()
        // Ads never fill here: the ad helper's count-down runs out and the video plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertNull(shadowOf(list).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(PlayLongVideoActivity::class.java.name, shadowOf(list).nextStartedActivity?.component?.className)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun anUnexpiredRewardPlaysAndAnExpiredOneDoesNot() {
        app.save("rewarded_premium_time_key", "${System.currentTimeMillis() + 60_000}")
        assertEquals(PlayLongVideoActivity::class.java.name, shadowOf(tapFirstVideo()).nextStartedActivity?.component?.className)
        app.save("rewarded_premium_time_key", "${System.currentTimeMillis() - 60_000}")
        assertNull(shadowOf(tapFirstVideo()).nextStartedActivity)
    }
}
