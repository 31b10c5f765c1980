package com.branorex.english.translate.language.word.dictionary.features.news

import com.branorex.english.translate.language.word.dictionary.startAsAndroidDoes
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsResult
import com.branorex.english.translate.language.word.dictionary.features.news.view.NewsDetailReadMore
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.TabToTranslateBottomSheet
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import contentstub.ContentServer
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * News tab: the list comes from the content server; tapping a word opens the sheet with its
 * translation from the server translator.
 */
@RunWith(RobolectricTestRunner::class)
class NewsJobTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: ContentServer
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        server = ContentServer.start(0)
        System.setProperty("app.api.base", "http://localhost:${server.port()}/")
        Locale.setDefault(Locale("en", "IN"))
        startAsAndroidDoes(app)
    }

    @After
    fun tearDown() {
        server.stop()
        Locale.setDefault(locale)
    }

    @Test
    fun newsTabListsServerNewsAndTranslatesATappedWord() {
        DBUtil.setTranslateAPIOnNewsSectionEnable(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId =
            R.id.home_screen_bottom_bar_voice_record
        val first = { home.findViewById<RecyclerView>(R.id.rvNewsDetail)?.findViewHolderForAdapterPosition(0) }
        settleUntil { first() != null }

        val description = first()!!.itemView.requireViewById<TextView>(R.id.tvDescription)
        val word = (description.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first() }
        word.onClick(description)
        val sheet = { home.supportFragmentManager.findFragmentByTag("TabToTranslateBottomSheet") as TabToTranslateBottomSheet? }
        settleUntil { sheet()?.view?.findViewById<TextView>(R.id.tvHindiText)?.text?.isNotEmpty() == true }
    }

    /** Read more opens a news item that has no publish date, as the news list passes it. */
    @Test
    fun readMoreOpensANewsItemWithoutAPublishDate() {
        val item = NewsResult("Rain expected", null, "Light rain is expected today.", null, null, null, "citydaily")
        val intent = Intent(app, NewsDetailReadMore::class.java).putExtra("news_read_more_data", Gson().toJson(item))
        val page = Robolectric.buildActivity(NewsDetailReadMore::class.java, intent).setup().get()
        assertEquals("Rain expected.", page.requireViewById<TextView>(R.id.tvTitle).text.toString())
    }

    private fun settleUntil(done: () -> Boolean) {
        repeat(60) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
        assertTrue("the screen did not get there", done())
    }
}
