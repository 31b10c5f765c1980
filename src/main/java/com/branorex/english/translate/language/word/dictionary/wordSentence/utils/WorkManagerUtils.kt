/*
 * Schedules the word-of-the-day worker as a unique periodic job and cancels it. The request runs
 * every 24 hours, only while a network is connected. Retries back off exponentially starting from
 * 5 minutes. With KEEP, calling startPeriodicWork again while the job exists leaves the existing
 * schedule unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.utils

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

class WorkManagerUtils(private var mContext: Context) {

    fun startPeriodicWork() {

        val constrainsBuilder = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)

        val saveRequest =
            PeriodicWorkRequest.Builder(
                WorkManagerNotification::class.java,
                24,
                TimeUnit.HOURS,
                300000L,
                TimeUnit.MILLISECONDS
            )
                .addTag("Word_of_the_day_periodic_task")
                .setConstraints(constrainsBuilder.build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES)
                .build()
        WorkManager.getInstance(mContext).enqueueUniquePeriodicWork("Word_of_the_day_sync", ExistingPeriodicWorkPolicy.KEEP, saveRequest)
    }

    fun stopPeriodicWork() {
        // This cancels every work request of the app, not only the job named above.
        WorkManager.getInstance(mContext).cancelAllWork();
    }
}
