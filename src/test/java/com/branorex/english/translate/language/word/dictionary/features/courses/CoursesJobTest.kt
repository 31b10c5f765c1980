package com.branorex.english.translate.language.word.dictionary.features.courses

import android.app.Application
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.courses.view.CoursesListActivity
import com.branorex.english.translate.language.word.dictionary.features.home.view.CoursesWebViewActivity
import com.branorex.english.translate.language.word.dictionary.runUntil
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Courses (home's "courseslist"): the server's courses are listed; a tap opens the course page in the web view. */
@RunWith(RobolectricTestRunner::class)
class CoursesJobTest {

    @get:Rule
    val server = ContentServerRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The list accepts only links that pass Patterns.WEB_URL, whose host must be dotted or an IPv4
     * address, so the stand-in is reached by the loopback address rather than by "localhost".
     */
    @Before
    fun setUp() {
        val base = System.getProperty("app.api.base")!!
        System.setProperty("app.api.base", base.replace("localhost", InetAddress.getLoopbackAddress().hostAddress!!))
    }

    @Test
    fun aCourseOpensInTheWebView() {
        val list = Robolectric.buildActivity(CoursesListActivity::class.java).setup().get()
        val rv = list.requireViewById<RecyclerView>(R.id.coursesListRV)
        assertTrue(runUntil { rv.adapter?.itemCount == 3 && rv.childCount > 0 })
        rv.getChildAt(0).performClick()

        val started = shadowOf(list).nextStartedActivity
        assertEquals(CoursesWebViewActivity::class.java.name, started.component?.className)
        val url = started.getStringExtra("web_url")!!
        assertTrue(url, url.endsWith("/pages/courses/1"))

        val page = Robolectric.buildActivity(CoursesWebViewActivity::class.java, started).setup().get()
        assertEquals(url, shadowOf(page.requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
