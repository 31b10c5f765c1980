/*
 * Fetches today's word from the API, stores it in the local database and posts a notification that
 * opens the home screen. doWork creates a channel, starts the fetch on an IO coroutine, then
 * blocks on a one-count latch that either API callback or onStopped releases. The callbacks write
 * the shared wod text and the volatile failed flag. doWork reads failed after the latch to choose
 * between retry and success. setNotificationBuilder uses wod as the title, so wod must be set
 * before it is called.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.ForegroundServiceLauncher
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.wordOfDay.db.Database
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.WODModal

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WorkManagerNotification(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private lateinit var notificationBuilder: NotificationCompat.Builder
    private val  CHANNEL_ID = "WOD_Periodic_Notification_Channel"
    var mJob: Job = Job()
    var wod = ""
    /**
     * With a count of one, the first countDown lets doWork continue, and any later calls have no
     * effect.
     */
    private val done = CountDownLatch(1)
    /**
     * Volatile because it is written on IO threads and read on the worker thread after await
     * returns.
     */
    @Volatile private var failed = false


    /**
     * create general notification channel
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel =
                ForegroundServiceLauncher.createWorkManagerChannel(CHANNEL_ID)
            ForegroundServiceLauncher.setWorkManagerDescription(channel)
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun initNotificationBuilder() {
        // Runs on its own scope; doWork waits on the latch until the request has finished and
        // the notification is posted.
        CoroutineScope(Dispatchers.IO).launch {
            // Locale.US keeps the digits and format fixed as year-month-day. The same string is
            // sent with the request and saved as the current word date.
            var dateToday: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                Date().getTime()
            )
            APICallEnqueue.run { context.getTodayWord(mJob, dateToday, object : APIResponseListener<WODModal> {
                override fun onError(fErrorMessage: String?) {
                    // A generic title is used when the request fails. failed makes doWork return
                    // retry even though a notification is still posted.
                    wod = "Today's Word is here"
                    failed = true
                    try {
                        setNotificationBuilder()
                    } finally {
                        done.countDown()
                    }
                }

                override fun onSuccess(fResponse: WODModal) {
                    // The database writes run on another IO coroutine. countDown sits in finally
                    // so doWork is released even when a save throws.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                        // Each item saves the date, replaces wod, inserts the word and reposts
                        // under the same id, so the last item's title is the one that stays
                        // visible. If data is empty, nothing is posted and failed stays false.
                        for (aData in fResponse.data.indices) {
                            DBUtil.saveCurrentWodDate(dateToday)
                            wod = "Today's Word:\"" + fResponse.data[aData].attributes.englishWord + "\""
                            Log.d("TAG", "onSuccess: $wod")
                            Database.getDatabase(context).getDao()
                                .insertWord(fResponse.data[aData].attributes)
                            setNotificationBuilder()
                        }
                        } catch (e: Exception) {
                            // An exception here turns the result into retry, even if earlier items
                            // were already saved and posted.
                            failed = true
                        } finally {
                            done.countDown()
                        }

                    }
                }
            }) }
        }
    }

    internal fun setNotificationBuilder() {
        // A fixed id makes each post replace the previous notification instead of adding another.
        val NOTIFICATION_ID = 131
        val intent = Intent(context, HomeActivity::class.java)
        // The flags start HomeActivity in a fresh task, and the extra marks this notification as
        // the source.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("notification","wod_periodic_notification")
        val contentIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE)
        val mManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel =
                ForegroundServiceLauncher.createWordChannel(CHANNEL_ID)
            ForegroundServiceLauncher.setWordDescription(channel)
            mManager.createNotificationChannel(channel)
        }
        // Analytics errors are caught so they cannot stop the notification from being posted.
        try {
            val events: HashMap<String, String> = HashMap<String, String>()
            // The logged value is the time in milliseconds, a comma, then the current title.
            events["Viewed"] =  "" + System.currentTimeMillis() + " ," + wod
            val bundle = Bundle()
            bundle.putString("Viewed", "" + System.currentTimeMillis() + " ," + wod)
            EventManagement.event(
                context,
                "wod_work_manager_notification_created",
                bundle,
                events
            )
        } catch (aE: Exception) {
            aE.printStackTrace()
        }

        notificationBuilder = NotificationCompat.Builder(
            context,
            CHANNEL_ID
        )
            .setSmallIcon(R.mipmap.ic_launcher_app)
            .setContentTitle(wod)
            .setContentText("Learn a new word today. Expand your vocabulary with our Word of the Day feature")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)

        mManager.notify(NOTIFICATION_ID, notificationBuilder.build())

    }

    override fun doWork(): Result {
        Log.d("workId", "doWork")

        // runAttemptCount starts at 0, so attempts 0 to 3 run the fetch. Once four retries have
        // happened, the count is 4 and the work fails without fetching.
        if (runAttemptCount > 3) {
            return Result.failure()
        }

        // Waits for the fetch to finish; a failed fetch or an exception here leads to a retry.
        try {
            createNotificationChannel()
            initNotificationBuilder()
            // Blocks this background thread until a callback or onStopped counts the latch down.
            done.await()


        } catch (exception: Exception) {
            return Result.retry()
        }
        return if (failed) Result.retry() else Result.success()
    }

    /**
     * Releases the latch when WorkManager stops the work, so doWork does not stay blocked.
     */
    override fun onStopped() {
        super.onStopped()
        done.countDown()
    }

}
