package com.branorex.english.translate.language.word.dictionary.features.news

import com.branorex.english.translate.language.word.dictionary.workerParameters
import com.branorex.english.translate.language.word.dictionary.startAsAndroidDoes
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.news.receiver.RepeatNewsAfternoonAlarmReceiver
import com.branorex.english.translate.language.word.dictionary.features.news.receiver.RepeatNewsEveningAlarmReceiver
import com.branorex.english.translate.language.word.dictionary.features.news.utils.NewsWorkManagerNotification
import com.branorex.english.translate.language.word.dictionary.features.news.utils.NewsWorkManagerUtils
import com.branorex.english.translate.language.word.dictionary.features.news.view.NewsDetailsActivity
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import contentstub.ContentServer
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * News reminders: the app's start schedules the news worker and the two daily alarms; an alarm
 * posts a news notification whose tap opens the news through HomeActivity's deep-link router;
 * the worker, when news notifications are on, posts the first headline the same way.
 */
@RunWith(RobolectricTestRunner::class)
class NewsNotificationTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: ContentServer

    @Before
    fun setUp() {
        server = ContentServer.start(0)
        System.setProperty("app.api.base", "http://localhost:${server.port()}/")
        startAsAndroidDoes(app)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun alarmPostsANewsNotificationThatOpensTheNews() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        val receivers = alarms.mapNotNull { shadowOf(it.operation).savedIntent.component?.className }
        assertTrue(receivers.contains(RepeatNewsEveningAlarmReceiver::class.java.name))
        val afternoon = alarms.first { shadowOf(it.operation).savedIntent.component?.className == RepeatNewsAfternoonAlarmReceiver::class.java.name }
        assertEquals(AlarmManager.INTERVAL_DAY, afternoon.interval)
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(NewsWorkManagerUtils.NEWS_SYNC).get(10, TimeUnit.SECONDS).isNotEmpty())

        RepeatNewsAfternoonAlarmReceiver().onReceive(app, shadowOf(afternoon.operation).savedIntent)
        val open = shadowOf(posted(1141).contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, open.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.contains(NewsDetailsActivity::class.java.name))
    }

    /**
     * Under Robolectric, WorkManager hands work to the job scheduler, which never runs it, so the
     * worker is made by the app's worker factory, as WorkManager would, and run here.
     */
    @Test
    fun workerPostsTheFirstHeadlineWhenNewsNotificationsAreOn() {
        DBUtil.setEveningWorkManagerNewsNotificationEnable(true)
        val params = workerParameters()
        val worker = (app as Configuration.Provider).workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, NewsWorkManagerNotification::class.java.name, params) as CoroutineWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        val posted = posted(1161)
        assertNotEquals("Today's News is here", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("newslist", shadowOf(posted.contentIntent).savedIntent.getStringExtra("DEEPLINK_DATA_KEY"))
    }

    private fun posted(id: Int): Notification {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        repeat(60) {
            if (notifications.getNotification(id) == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                Thread.sleep(100)
            }
        }
        return notifications.getNotification(id)
    }
}
