/*
 * Schedules or cancels the periodic news notification worker under a single unique work name. The
 * repeat interval, in hours, comes from a stored setting. The last applied value is remembered, so
 * the existing schedule is replaced only when the interval changes and is otherwise kept.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.utils

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import java.util.concurrent.TimeUnit

class NewsWorkManagerUtils(private val mContext: Context) {

    fun startPeriodicWork() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        var updatePolicy = false
        val newTimeInterval = DBUtil.getNewsWorkManagerRepeatIntervalForNotification()
        val previousTimeInterval = DBUtil.getNewsWorkManagerPreviousRepeatIntervalForNotification()
        // Example: previous "24" and new "12" differ, so "12" is saved and UPDATE applies a
        // 12-hour period. A later call with both at "12" keeps the schedule. An empty setting
        // gives 19 hours with KEEP. toLong throws for a non-numeric string.
        val repeatDurationInHour = if (newTimeInterval.isNullOrEmpty().not()) {
            if (previousTimeInterval.isNullOrEmpty() || previousTimeInterval != newTimeInterval) {
                updatePolicy = true
                DBUtil.setNewsWorkManagerPreviousRepeatIntervalForNotification(newTimeInterval!!)
            }
            newTimeInterval!!.toLong()
        } else {
            19L
        }
        // The 5-minute flex lets each run fall in the last 5 minutes of its period, and the
        // constraint holds a run until a network connection is available.
        val builder = PeriodicWorkRequest.Builder(NewsWorkManagerNotification::class.java,
            repeatDurationInHour, TimeUnit.HOURS,
            5,
            TimeUnit.MINUTES)
            .addTag(NEWS_PERIODIC_TASK)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES)

        val periodicWork = builder.build()

        val workManager = WorkManager.getInstance(mContext)
        workManager.enqueueUniquePeriodicWork(
            NEWS_SYNC,
            if (updatePolicy) ExistingPeriodicWorkPolicy.UPDATE else ExistingPeriodicWorkPolicy.KEEP,
            periodicWork)
    }

    fun stopPeriodicWork() {
        val workManager = WorkManager.getInstance(mContext)
        // Cancelling by tag removes the work enqueued under NEWS_SYNC, because that request
        // carries this tag.
        workManager.cancelAllWorkByTag(NEWS_PERIODIC_TASK)
    }

    companion object {
        const val NEWS_PERIODIC_TASK = "news_periodic_task"
        const val NEWS_SYNC = "news_sync"
    }
}
