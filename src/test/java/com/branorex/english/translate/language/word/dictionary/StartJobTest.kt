package com.branorex.english.translate.language.word.dictionary

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.activity.NewSplashActivity
import com.branorex.english.translate.language.word.dictionary.activity.SplashHomeActivity
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeFragment
import com.branorex.english.translate.language.word.dictionary.features.newui.onboarding.OnboardingActivity
import com.branorex.english.translate.language.word.dictionary.features.newui.onboarding.OnboardingLanguageSelectionActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start job: the manifest's launcher shows onboarding on a first start and reaches home after
 * the language step; a later start goes straight to home.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun installAsAndroidDoes() = startAsAndroidDoes(app)

    @Test
    fun firstStartShowsOnboardingAndReachesHomeAfterTheLanguageStep() {
        val home = firstStart()
        assertTrue(home.supportFragmentManager.findFragmentByTag("HomeFragmentTag") is HomeFragment)
    }

    @Test
    fun laterStartGoesStraightToHome() {
        firstStart()
        assertEquals(HomeActivity::class.java.name, launch().component?.className)
    }

    /**
     * The older start screen checks the translate service with the stored key whose turn it is, the
     * last one too, and keeps that service when it answers.
     */
    @Test
    fun olderStartScreenChecksTheTranslateServiceWithTheLastStoredKey() {
        val asked = CopyOnWriteArrayList<String>()
        val translate = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        translate.createContext("/translate") { exchange ->
            asked += exchange.requestURI.query
            val body = """{"code":200,"text":["hi"]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        translate.start()
        System.setProperty("app.api.base", "http://localhost:${translate.address.port}/")
        try {
            SharedPrefs.save(app, "key", """[{"api_key":"first"},{"api_key":"last"}]""")
            SharedPrefs.save(app, "key_index", 1)
            Robolectric.buildActivity(SplashHomeActivity::class.java).setup()
            assertTrue(runUntil { SharedPrefs.getString(app, "current date") == "CallyandexAPI" && asked.isNotEmpty() })
            assertEquals(listOf("last"), asked.map { it.substringAfter("key=").substringBefore('&') })
        } finally {
            translate.stop(0)
            System.clearProperty("app.api.base")
        }
    }

    private fun firstStart(): HomeActivity {
        val toOnboarding = launch()
        assertEquals(OnboardingActivity::class.java.name, toOnboarding.component?.className)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, toOnboarding).setup().get()
        var toLanguage: Intent? = null
        repeat(5) {
            if (toLanguage == null) {
                onboarding.requireViewById<View>(R.id.button_onboarding).performClick()
                toLanguage = nextStarted(onboarding, 2)
            }
        }
        assertEquals(OnboardingLanguageSelectionActivity::class.java.name, toLanguage?.component?.className)

        val language = Robolectric.buildActivity(OnboardingLanguageSelectionActivity::class.java, toLanguage).setup().get()
        settle(4)
        language.requireViewById<View>(R.id.button_language_continue).performClick()
        val toHome = nextStarted(language)
        assertEquals(HomeActivity::class.java.name, toHome?.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        settle(4)
        return home
    }

    /** Starts the launcher activity that the manifest names and returns the screen it starts. */
    private fun launch(): Intent {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertEquals(NewSplashActivity::class.java.name, launcher?.component?.className)
        val splash = Robolectric.buildActivity(NewSplashActivity::class.java, launcher).setup().get()
        val next = nextStarted(splash)
        assertNotNull("the splash started no screen", next)
        return next!!
    }

    /** Lets the screen run (its clock and its background work) until it starts another one. */
    private fun nextStarted(activity: Activity, steps: Int = 60): Intent? {
        repeat(steps) {
            settle(1)
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        return null
    }

    private fun settle(steps: Int) {
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
    }
}
