package com.branorex.english.translate.language.word.dictionary.features.news

import com.branorex.english.translate.language.word.dictionary.startAsAndroidDoes
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsListModel
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsResult
import com.branorex.english.translate.language.word.dictionary.features.news.view.NewsDetailReadMore
import com.branorex.english.translate.language.word.dictionary.features.news.view.NewsDetailsActivity
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.TabToTranslateBottomSheet
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.features.newui.home.adapters.NewsDetailAdapter2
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
import org.robolectric.fakes.RoboMenuItem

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

    /**
     * The sheets of a tapped word and of a selected passage, open over the news tab, close when the
     * screen is re-created (as on rotation) instead of failing to come back.
     */
    @Test
    fun theTranslateSheetsCloseWhenTheNewsTabIsRecreated() {
        DBUtil.setTranslateAPIOnNewsSectionEnable(true)
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        screen.get().requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId =
            R.id.home_screen_bottom_bar_voice_record
        val first = { screen.get().findViewById<RecyclerView>(R.id.rvNewsDetail)?.findViewHolderForAdapterPosition(0) }
        settleUntil { first() != null }

        val description = first()!!.itemView.requireViewById<TextView>(R.id.tvDescription)
        (description.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first() }.onClick(description)
        val select = description.customSelectionActionModeCallback
        select.onActionItemClicked(description.startActionMode(select), RoboMenuItem(102))
        val sheets = { listOf("TabToTranslateBottomSheet", "SelectedTextToTranslateBottomSheet")
            .map { screen.get().supportFragmentManager.findFragmentByTag(it) } }
        settleUntil { sheets().all { it != null } }
        screen.recreate()
        settleUntil { sheets().all { it == null } }
    }

    /**
     * A news item without a publish date shows with no date, added to the news tab's list and in
     * the news screen opened on it.
     */
    @Test
    fun aNewsItemWithoutAPublishDateShowsWithNoDate() {
        val item = NewsResult("Rain expected", null, "Light rain is expected today.", null, null, null, "citydaily")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId =
            R.id.home_screen_bottom_bar_voice_record
        val list = { home.findViewById<RecyclerView>(R.id.rvNewsDetail) }
        settleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        (list().adapter as NewsDetailAdapter2).updateList(arrayListOf(item))
        val last = list().adapter!!.itemCount - 1
        list().scrollToPosition(last)
        settleUntil { list().findViewHolderForAdapterPosition(last) != null }
        assertEquals("", list().findViewHolderForAdapterPosition(last)!!.itemView
            .requireViewById<TextView>(R.id.tvDate).text.toString())

        val intent = Intent(app, NewsDetailsActivity::class.java)
            .putExtra("news_data", Gson().toJson(NewsListModel(listOf(item), null)))
            .putExtra("list_type", "full_screen_news")
        val screen = Robolectric.buildActivity(NewsDetailsActivity::class.java, intent).setup().get()
        val shown = { screen.findViewById<RecyclerView>(R.id.rvNewsDetail).findViewHolderForAdapterPosition(0) }
        settleUntil { shown() != null }
        assertEquals("", shown()!!.itemView.requireViewById<TextView>(R.id.tvDate).text.toString())
    }

    /** Read more opens a news item that has no publish date, as the news list passes it. */
    @Test
    fun readMoreOpensANewsItemWithoutAPublishDate() {
        val item = NewsResult("Rain expected", null, "Light rain is expected today.", null, null, null, "citydaily")
        val intent = Intent(app, NewsDetailReadMore::class.java).putExtra("news_read_more_data", Gson().toJson(item))
        val page = Robolectric.buildActivity(NewsDetailReadMore::class.java, intent).setup().get()
        assertEquals("Rain expected.", page.requireViewById<TextView>(R.id.tvTitle).text.toString())
    }

    /**
     * The news screen opened on one passed item (phone with an Indian SIM) loads the next page from
     * the server at once; both lists report its two items as rows inserted after the shown one.
     */
    @Test
    fun theNextPageOfNewsIsInsertedAfterTheShownRows() {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("in")
        val shown = NewsListModel(listOf(NewsResult("Rain expected", null, "Light rain is expected today.", null, null, null, "citydaily")), "1")
        val intent = Intent(app, NewsDetailsActivity::class.java).putExtra("news_data", Gson().toJson(shown))
            .putExtra("list_type", "full_screen_news")
        val screen = Robolectric.buildActivity(NewsDetailsActivity::class.java, intent).create()
        val reported = listOf(R.id.rvNewsDetail, R.id.rvNewsList)
            .map { reportedRows(screen.get().requireViewById<RecyclerView>(it).adapter!!) }
        screen.start().postCreate(null).resume().visible()
        settleUntil { reported.all { it.isNotEmpty() } }
        assertEquals(listOf(listOf("inserted 1+2"), listOf("inserted 1+2")), reported)
    }

    /**
     * A page added to the news tab's full-screen list (three server news, ads on) comes after its
     * rows: the ad slot that now follows the third news item, then the new item.
     */
    @Test
    fun aPageAddedToTheNewsTabIsInsertedAfterItsRows() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId =
            R.id.home_screen_bottom_bar_voice_record
        val list = { home.findViewById<RecyclerView>(R.id.rvNewsDetail)?.adapter as NewsDetailAdapter2? }
        settleUntil { (list()?.itemCount ?: 0) > 0 }
        val adapter = list()!!
        val reported = reportedRows(adapter)
        adapter.updateList(arrayListOf(NewsResult("Rain expected", null, "Light rain is expected today.", null, null, null, "citydaily")))
        assertEquals(listOf("inserted 3+2"), reported)
    }

    /** What the adapter reports from now on, as "inserted start+count" or "changed start+count". */
    private fun reportedRows(adapter: RecyclerView.Adapter<*>): MutableList<String> {
        val rows = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                rows += "inserted $positionStart+$itemCount"
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                rows += "changed $positionStart+$itemCount"
            }
        })
        return rows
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
