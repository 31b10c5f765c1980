package com.branorex.english.translate.language.word.dictionary.deeplink

import com.branorex.english.translate.language.word.dictionary.startAsAndroidDoes
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import com.beldero.deeplinkhelper.core.DeeplinkHandler
import com.branorex.english.translate.language.word.dictionary.MyFirebaseMessagingService
import com.branorex.english.translate.language.word.dictionary.activity.NewPronunciationActivity
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.news.view.NewsDetailsActivity
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.features.newui.settings.SettingsActivity
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.QuickTranslatorNewGuideActivity
import com.branorex.english.translate.language.word.dictionary.wordOfDay.WordOfDayActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push messages and deep links: a data message with a deeplink opens HomeActivity, whose router
 * opens the screen the link names; web links go to the browser.
 */
@RunWith(RobolectricTestRunner::class)
class PushAndDeepLinkTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startAsAndroidDoes(app)
    }

    @Test
    fun pushMessageWithDeeplinkOpensHomeWhichRoutesIt() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("deeplink", "settings").build())
        val open = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, open.component?.className)
        assertEquals("settings", open.getStringExtra("DEEPLINK_DATA_KEY"))
        assertTrue(routedFrom(open).contains(SettingsActivity::class.java.name))
    }

    @Test
    fun pushMessageWithDeeplinkInBackgroundPostsNotificationThatRoutesIt() {
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            pid = Process.myPid(); importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("deeplink", "settings").build())
        assertNull(shadowOf(app).nextStartedActivity)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertTrue(routedFrom(shadowOf(posted.contentIntent).savedIntent).contains(SettingsActivity::class.java.name))
    }

    @Test
    fun routerOpensTheScreenEachLinkNames() {
        mapOf(
            "newslist" to NewsDetailsActivity::class.java,
            "pronunciation" to NewPronunciationActivity::class.java,
            "WordOfTheDayList" to WordOfDayActivity::class.java,
        ).forEach { (link, screen) ->
            val open = Intent(app, HomeActivity::class.java).putExtra("DEEPLINK_DATA_KEY", link)
            assertTrue(link, routedFrom(open).contains(screen.name))
        }

        var common = false
        DeeplinkHandler(app).handleDeepLink("https://example.org/page", { common = true }, {})
        assertTrue(common)
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun quickTranslatorLinkOpensItsGuideOnceWithOrWithoutTheForwardAd() {
        fun guidesOpened() = routedFrom(Intent(app, HomeActivity::class.java).putExtra("DEEPLINK_DATA_KEY", "quicktranslator"))
            .count { it == QuickTranslatorNewGuideActivity::class.java.name }
        assertEquals(1, guidesOpened())
        DBUtil.setDashboardForwardAdConfig("""{"list_config":[{"type":"chat_translator","is_enable":true}]}""")
        assertEquals(1, guidesOpened())
    }

    /** The screens HomeActivity starts when it is opened with this intent. */
    private fun routedFrom(open: Intent): List<String?> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
    }
}
