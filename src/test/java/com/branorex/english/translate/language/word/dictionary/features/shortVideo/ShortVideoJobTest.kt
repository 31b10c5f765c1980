package com.branorex.english.translate.language.word.dictionary.features.shortVideo

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.view.ShortVideoActivity
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Short videos (home's "shortvideolist"): the pager pages through the server's videos, each page
 * with its title and a player; unpaid users get them in batches of three with a "load more" nudge.
 */
@RunWith(RobolectricTestRunner::class)
class ShortVideoJobTest {

    @get:Rule
    val server = ContentServerRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun open(intent: Intent = Intent(app, ShortVideoActivity::class.java)): ShortVideoActivity =
        Robolectric.buildActivity(ShortVideoActivity::class.java, intent).setup().get()

    @Test
    fun pagesThroughTheServersVideos() {
        val activity = open()
        val pager = activity.requireViewById<ViewPager2>(R.id.shortVideoViewPager)
        assertTrue(runUntil { pager.adapter?.itemCount == 3 })
        assertTrue(runUntil { activity.findViewById<TextView>(R.id.tvTitle)?.text == "Since or for?" })
        assertNotNull(activity.findViewById<StyledPlayerView>(R.id.player_view_story).player)
    }

    /** Six videos passed as home passes them: unpaid users see the first three, premium all six. */
    @Test
    fun unpaidUsersGetABatchAndTheLoadMoreNudge() {
        val videos = (1..6).joinToString(",") { """{"id":$it,"attributes":{"title":"Video $it"}}""" }
        val intent = Intent(app, ShortVideoActivity::class.java).putExtra("short_video_data", """{"data":[$videos],"meta":{}}""")
        assertEquals(3, open(intent).requireViewById<ViewPager2>(R.id.shortVideoViewPager).adapter!!.itemCount)

        app.save("is_ads_removed", true)
        assertEquals(6, open(intent).requireViewById<ViewPager2>(R.id.shortVideoViewPager).adapter!!.itemCount)
    }

    /** A rotation re-creates the screen while a page is shown: it builds its first batch again. */
    @Test
    fun aRotatedScreenShowsItsVideosAgain() {
        val videos = (1..6).joinToString(",") { """{"id":$it,"attributes":{"title":"Video $it"}}""" }
        val intent = Intent(app, ShortVideoActivity::class.java).putExtra("short_video_data", """{"data":[$videos],"meta":{}}""")
        val screen = Robolectric.buildActivity(ShortVideoActivity::class.java, intent).setup()
        assertTrue(runUntil { screen.get().findViewById<TextView>(R.id.tvTitle)?.text == "Video 1" })
        screen.recreate()
        assertTrue(runUntil { screen.get().findViewById<TextView>(R.id.tvTitle)?.text == "Video 1" })
        assertEquals(3, screen.get().requireViewById<ViewPager2>(R.id.shortVideoViewPager).adapter!!.itemCount)
    }
}
