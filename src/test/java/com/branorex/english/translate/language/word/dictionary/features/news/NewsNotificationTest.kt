package com.branorex.english.translate.language.word.dictionary.features.news

import com.branorex.english.translate.language.word.dictionary.startAsAndroidDoes
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.branorex.english.translate.language.word.dictionary.features.news.receiver.RepeatNewsAfternoonAlarmReceiver
import com.branorex.english.translate.language.word.dictionary.features.news.receiver.RepeatNewsEveningAlarmReceiver
import com.branorex.english.translate.language.word.dictionary.features.news.utils.NewsWorkManagerUtils
import com.branorex.english.translate.language.word.dictionary.features.news.view.NewsDetailsActivity
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import contentstub.ContentServer
import java.time.Duration
import java.util.concurrent.TimeUnit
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
 * News reminders: the app's start schedules the news worker and the two daily alarms; an alarm
 * posts a news notification whose tap opens the news through HomeActivity's deep-link router.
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
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        repeat(60) {
            if (notifications.getNotification(1141) == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                Thread.sleep(100)
            }
        }
        val open = shadowOf(notifications.getNotification(1141).contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, open.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.contains(NewsDetailsActivity::class.java.name))
    }
}
