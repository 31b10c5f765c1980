package com.branorex.english.translate.language.word.dictionary.wordSentence

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.ProxyInfo
import android.speech.tts.TextToSpeech
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.LearningTypeActivity
import com.branorex.english.translate.language.word.dictionary.adapter.HistoryAdapter
import com.branorex.english.translate.language.word.dictionary.adapter.HistorySentenceAdapter
import com.branorex.english.translate.language.word.dictionary.api.APIRequest
import com.branorex.english.translate.language.word.dictionary.demo.NewDBAdapter
import com.branorex.english.translate.language.word.dictionary.learning.HistoryActivity
import com.branorex.english.translate.language.word.dictionary.learning.SenetenceHistoryFragment
import com.branorex.english.translate.language.word.dictionary.learning.WordHistoryFragment
import com.branorex.english.translate.language.word.dictionary.nextScreen
import com.branorex.english.translate.language.word.dictionary.row
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.settle
import com.branorex.english.translate.language.word.dictionary.startScreen
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.HistoryWordSentenceActivity
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.SaveWordSentenceActivity
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.WordSentenceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTextToSpeech
import java.net.InetSocketAddress
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Word & sentence of the day, from the learning screen: today's words, saving one, the saved list
 * (kept after the screens close), and the history; also the older history screen (learning.HistoryActivity),
 * which pages past days from the older API.
 */
@RunWith(RobolectricTestRunner::class)
class WordSentenceJobTest {

    @get:Rule
    val server = ContentServerRule()

    /** The list on the page the user sees (the Word tab first). */
    private fun shownList(screen: FragmentActivity): RecyclerView {
        var list: RecyclerView? = null
        runUntil {
            list = screen.supportFragmentManager.fragments.firstOrNull { it.isResumed }
                ?.view?.findViewById(R.id.rv_word_sentence)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        return list!!
    }

    private fun RecyclerView.englishOf(position: Int) =
        row(position).findViewById<TextView>(R.id.txt_word_sentence_english).text.toString()

    @Test
    fun todaysWordsSaveOneSavedListAndHistory() {
        val learning = startScreen<LearningTypeActivity>()
        learning.mBinding.llWordAndSentence.clMainGameType.performClick()
        val words = startScreen<WordSentenceActivity>(nextScreen<WordSentenceActivity>(learning))

        // today's words
        val today = shownList(words)
        val word = today.englishOf(0)
        assertTrue(word.isNotBlank())

        // save one
        today.row(0).findViewById<android.view.View>(R.id.iv_top).performClick()
        assertTrue(NewDBAdapter(words).isWordDataAvailable(word))

        // the saved list (from the header's save icon)
        settle()
        words.mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.performClick()
        val saved = startScreen<SaveWordSentenceActivity>(nextScreen<SaveWordSentenceActivity>(words))
        assertEquals(word, shownList(saved).englishOf(0))
        saved.mBinding.includeLayoutScreenHeader.ivHeaderBack.performClick()
        assertTrue(saved.isFinishing)

        // the history
        settle()
        words.mBinding.clHistory.performClick()
        val history = startScreen<HistoryWordSentenceActivity>(nextScreen<HistoryWordSentenceActivity>(words))
        assertTrue(shownList(history).adapter!!.itemCount > 0)
    }

    @Test
    fun savedWordIsKeptAndStoredOnce() {
        val words = startScreen<WordSentenceActivity>()
        val today = shownList(words)
        val word = today.englishOf(0)
        today.row(0).findViewById<android.view.View>(R.id.iv_top).performClick()
        today.row(0).findViewById<android.view.View>(R.id.iv_top).performClick()
        words.finish()
        settle()

        val saved = startScreen<SaveWordSentenceActivity>()
        val list = shownList(saved)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(word, list.englishOf(0))
        assertEquals(1, NewDBAdapter(saved).getLearningWordData().count { it.wordEng == word })
    }

    /** Today's words that come while the user is away from the screen are listed on return. */
    @Test
    fun wordsThatCameWhileAwayAreListedOnReturn() {
        val screen = Robolectric.buildActivity(WordSentenceActivity::class.java).setup()
        val words = screen.get()
        screen.pause().stop()
        assertTrue(runUntil { !words.isProgressLayoutVisible() })
        screen.start().resume()
        assertTrue(shownList(words).adapter!!.itemCount > 0)
    }

    /** A rotated screen shows today's words again, rather than crashing on its pager's old state. */
    @Test
    fun aRotatedScreenListsTodaysWordsAgain() {
        val screen = Robolectric.buildActivity(WordSentenceActivity::class.java).setup()
        shownList(screen.get())
        screen.recreate()
        assertTrue(shownList(screen.get()).adapter!!.itemCount > 0)
    }

    /** The older API's history (translatorHistory), which the content stand-in leaves out: 30 days a page. */
    private class OldHistoryServer : AutoCloseable {
        val offsets = CopyOnWriteArrayList<Int>()
        /** Next pages are answered with a server error. */
        @Volatile var failNextPages = false
        private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/translatorHistory") { ex ->
                val offset = ex.requestBody.reader().readText().split('&').first { it.startsWith("offset=") }.substringAfter('=').toInt()
                offsets += offset
                if (failNextPages && offset > 0) { ex.sendResponseHeaders(500, -1); ex.close(); return@createContext }
                val days = (offset until offset + 30).joinToString(",") { """{"date":"day $it","words":[{"word_eng":"word $it","word_hin":"shabd $it","sent_eng":"sentence $it","sent_hin":"vaakya $it"}]}""" }
                val body = """{"status":"1","message":"ok","data":[$days]}""".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        val url = "http://127.0.0.1:${http.address.port}/"
        override fun close() = http.stop(0)
    }

    private val oldHistory = OldHistoryServer()

    @Before
    fun useOldHistory() { APIRequest.baseApiURL = oldHistory.url }

    @After
    fun closeOldHistory() = oldHistory.close()

    /** The word and the sentence lists of the older history, once each shows its first page. */
    private fun oldHistoryLists(screen: FragmentActivity): List<RecyclerView> {
        val lists = listOf(WordHistoryFragment::class.java, SenetenceHistoryFragment::class.java).map { page ->
            screen.supportFragmentManager.fragments.first { page.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.rcv_word_history)
        }
        assertTrue(runUntil { lists.all { it.adapter?.itemCount == 30 } })
        return lists
    }

    /** The user scrolls the list up and back down to its end (laid out on a phone-sized area). */
    private fun RecyclerView.scrollToEnd() {
        scrollToPosition(0)
        row(0)
        scrollToPosition(adapter!!.itemCount - 1)
        row(adapter!!.itemCount - 1)
        settle(500)
    }

    private fun progressShown() = ShadowDialog.getLatestDialog()?.isShowing == true

    /** Puts the device on Wi-Fi, through a proxy or not. */
    private fun wifi(proxy: Boolean) {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        shadowOf(connectivity).setLinkProperties(connectivity.activeNetwork,
            LinkProperties().apply { if (proxy) httpProxy = ProxyInfo.buildDirectProxy("proxy.example", 8080) })
    }

    /**
     * A next page the older history could not load (it refuses a Wi-Fi proxy; the server fails) leaves no progress
     * on screen and is asked for again on the next scroll.
     */
    @Test
    fun olderHistoryAsksAgainForANextPageItCouldNotLoad() {
        val screen = startScreen<HistoryActivity>()
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        oldHistoryLists(screen).forEachIndexed { tab, list ->
            tabs.getTabAt(tab)!!.select()
            settle()
            wifi(proxy = true)
            list.scrollToEnd()
            assertFalse(progressShown())

            wifi(proxy = false)
            oldHistory.failNextPages = true
            val asked = oldHistory.offsets.size
            list.scrollToEnd()
            assertTrue(runUntil { oldHistory.offsets.size > asked && !progressShown() })

            oldHistory.failNextPages = false
            list.scrollToEnd()
            assertTrue(runUntil { list.adapter!!.itemCount == 60 })
        }
    }

    /** The older history speaks US English where the engine has it, and its engines are released with the screen. */
    @Test
    fun olderHistorySpeaksUsEnglishAndReleasesItsEngines() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        val screen = Robolectric.buildActivity(HistoryActivity::class.java).setup()
        oldHistoryLists(screen.get())
        val engines = listOf(HistoryAdapter.tts, HistorySentenceAdapter.tts).map { shadowOf(it) }
        engines.forEach { it.onInitListener.onInit(TextToSpeech.SUCCESS) } // Robolectric's engine never reports ready
        assertEquals(listOf(Locale.US, Locale.US), engines.map { it.currentLanguage })

        screen.pause().stop().destroy()
        assertTrue(engines.all { it.isShutdown })
    }
}
