/*
 * Schedules and cancels the periodic ShortVideoWorkManagerNotification worker through WorkManager.
 * startPeriodicWork enqueues one unique periodic request named SHORT_VIDEO_SYNC and tags it
 * SHORT_VIDEO_PERIODIC_TASK, and stopPeriodicWork cancels the work by that tag.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.utils

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortVideoWorkManagerUtils @Inject constructor(
    @ApplicationContext val appContext: Context
) {
    companion object {
        const val SHORT_VIDEO_SYNC: String = "short_video_sync"
        const val SHORT_VIDEO_PERIODIC_TASK: String = "short_video_periodic_task"
    }

    fun startPeriodicWork() {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        // The request repeats every 21 hours with a 300000 ms (5 minute) flex window, so it runs
        // within the last 5 minutes of each period. It needs a connected network, and retries back
        // off exponentially from 5 minutes.
        val periodicWorkRequest = PeriodicWorkRequest.Builder(
            ShortVideoWorkManagerNotification::class.java,
            21,
            TimeUnit.HOURS,
            300000,
            TimeUnit.MILLISECONDS
        ).addTag(
            SHORT_VIDEO_PERIODIC_TASK
        ).setConstraints(constraints).setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES
        ).build()

        // KEEP leaves an existing schedule untouched, so calling this again does not reset the
        // period.
        WorkManager.getInstance(appContext).enqueueUniquePeriodicWork(
            SHORT_VIDEO_SYNC, ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest
        )
    }

    fun stopPeriodicWork() {
        // Cancels by tag rather than by unique name; the tag is attached to the request built in
        // startPeriodicWork.
        WorkManager.getInstance(appContext).cancelAllWorkByTag(
            SHORT_VIDEO_PERIODIC_TASK
        )
    }

}
