package com.branorex.english.translate.language.word.dictionary.wordOfDay

import com.branorex.english.translate.language.word.dictionary.workerParameters
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.game.prepareApp
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.wordOfDay.db.Database
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes
import com.branorex.english.translate.language.word.dictionary.wordSentence.utils.AlarmReceiver
import com.branorex.english.translate.language.word.dictionary.wordSentence.utils.RepeatAlarmReceiver
import com.branorex.english.translate.language.word.dictionary.wordSentence.utils.WorkManagerNotification
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Word of the day: the daily worker and the morning and evening alarms store today's word (one row
 * a date) and post a notification; the list shows it, its detail marks it viewed, save puts it in
 * the saved list.
 */
@RunWith(RobolectricTestRunner::class)
class WordOfDayJobTest {

    @get:Rule
    val server = ContentServerRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    @Before
    fun setUp() {
        // The database is a process-wide singleton; each test runs in a fresh app.
        Database::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        prepareApp()
    }

    @Test
    fun dailyWorkerStoresTodaysWordOnceAndNotifies() {
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("Word_of_the_day_sync").get(10, TimeUnit.SECONDS).isNotEmpty())
        repeat(2) { runDailyWorker() }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(runUntil { notifications.getNotification(131) != null })
        val word = words().single()
        assertEquals(today, word.date)
        assertEquals(HomeActivity::class.java.name, shadowOf(notifications.getNotification(131).contentIntent).savedIntent.component?.className)
    }

    @Test
    fun morningAlarmNotifiesTodaysWordAndArmsTheEveningReminder() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val morning = alarms.scheduledAlarms.first { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name }
        assertEquals(AlarmManager.INTERVAL_DAY, morning.interval)

        AlarmReceiver().onReceive(app, shadowOf(morning.operation).savedIntent)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(runUntil { notifications.getNotification(121) != null })
        assertEquals(today, words().single().date)
        assertTrue(runUntil {
            alarms.scheduledAlarms.any { shadowOf(it.operation).savedIntent.component?.className == RepeatAlarmReceiver::class.java.name }
        })

        RepeatAlarmReceiver().onReceive(app, Intent(app, RepeatAlarmReceiver::class.java))
        assertTrue(runUntil { notifications.getNotification(1221) != null })
        assertEquals(1, words().size)
    }

    @Test
    fun listOpensTheDetailWhichSavesTheWordForTheSavedList() {
        runDailyWorker()
        assertTrue(runUntil { words().isNotEmpty() })
        val todays = words().single()
        // An earlier day's word, stored by an earlier run.
        runBlocking { Database.getDatabase(app).getDao().insertWord(todays.copy(date = "2025-01-01", englishWord = "Earlier")) }

        val list = Robolectric.buildActivity(WordOfDayActivity::class.java).setup().get()
        assertTrue(runUntil { list.mBinding.wodRv.childCount == 2 })
        list.mBinding.wodRv.getChildAt(0).performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(WordOfDayDetailActivity::class.java.name, detail.component?.className)
        assertTrue(runUntil { todayWord().isViewed })

        val page = Robolectric.buildActivity(WordOfDayDetailActivity::class.java, detail).setup().get()
        assertTrue(runUntil { page.mBinding.wodDetailsRv.childCount > 0 })
        val card = page.mBinding.wodDetailsRv.getChildAt(0)
        assertEquals(todays.englishWord, card.findViewById<TextView>(R.id.english_word).text.toString())
        card.findViewById<View>(R.id.save).performClick()
        assertTrue(runUntil { todayWord().isSaved })
        // the same day's word fetched again (its notification follows the store) keeps its marks
        app.getSystemService(NotificationManager::class.java).cancelAll()
        runDailyWorker()
        assertTrue(runUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(131) != null })
        assertTrue(todayWord().isSaved && todayWord().isViewed)

        list.mBinding.saved.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(runUntil { list.mBinding.wodRv.childCount == 1 })
        assertEquals(listOf(todays.englishWord), runBlocking { Database.getDatabase(app).getDao().getAllSavedWords() }.map { it.englishWord })
    }

    /** A daily run that cannot reach the server asks WorkManager to run it again. */
    @Test
    fun theDailyWorkerIsRetriedWhenTheServerCannotBeReached() {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("app.api.base", "http://localhost:$closedPort/")
        // WorkManager runs the worker on a background thread.
        val run = Executors.newSingleThreadExecutor().submit<ListenableWorker.Result> {
            WorkManagerNotification(app, workerParameters()).doWork()
        }
        assertTrue(runUntil { run.isDone })
        assertEquals(ListenableWorker.Result.retry(), run.get())
    }

    @Test
    fun aLongListShowsItsLastWord() {
        runDailyWorker()
        assertTrue(runUntil { words().isNotEmpty() })
        val todays = words().single()
        runBlocking {
            for (day in 1..28) {
                Database.getDatabase(app).getDao().insertWord(todays.copy(date = "2025-01-%02d".format(day), englishWord = "Earlier $day"))
            }
        }

        val list = Robolectric.buildActivity(WordOfDayActivity::class.java).setup().get()
        val rows = list.mBinding.wodRv
        assertTrue(runUntil { rows.childCount > 0 })
        val lastRow = rows.adapter!!.itemCount - 1
        rows.scrollToPosition(lastRow)
        assertTrue(runUntil { rows.findViewHolderForAdapterPosition(lastRow) != null })
        val last = rows.findViewHolderForAdapterPosition(lastRow)!!.itemView
        assertEquals("Earlier 1", last.findViewById<TextView>(R.id.wod_english)?.text.toString())
    }

    private fun todayWord() = words().first { it.date == today }

    /**
     * The daily job as WorkManager starts it. Under Robolectric, WorkManager hands work to the job
     * scheduler, which never runs it, so the worker is made and run here.
     */
    private fun runDailyWorker() {
        val params = workerParameters()
        assertEquals(ListenableWorker.Result.success(), WorkManagerNotification(app, params).doWork())
    }

    private fun words(): List<Attributes> = runBlocking { Database.getDatabase(app).getDao().getAllWords() }
}
