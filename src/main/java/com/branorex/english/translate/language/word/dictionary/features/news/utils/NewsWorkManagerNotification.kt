/*
 * A periodic WorkManager job that, when a stored enable flag is true, fetches a news list and
 * posts a notification built from its first item. doWork checks the flag, registers the channel
 * and then awaits the fetch, which stores the title, image URL and full response in fields before
 * the builder method reads them. The builder logs an analytics event and attaches the serialized
 * list to an intent that opens HomeActivity. It downloads the image twice, once for the expanded
 * big-picture style and once for the large icon. Any exception that escapes to doWork makes the
 * run retry.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.utils

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsListModel
import com.branorex.english.translate.language.word.dictionary.features.news.repository.NewsRepository
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.ResultType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.HashMap

/**
 * Built through Hilt's worker factory: WorkManager passes the context and parameters as assisted
 * arguments, while the repository is injected.
 */
@HiltWorker
class NewsWorkManagerNotification @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val dashboardRepository: NewsRepository
) : CoroutineWorker(appContext, workerParams) {

    private var notificationBuilder: NotificationCompat.Builder? = null
    private var newsTitle: String? = null
    private var photoUrl: String? = null
    private var newsListModelResponse: NewsListModel? = null

    companion object {
        /**
         * This differs from the 1151 used by InitiateEveningNewsNotification, so notifications
         * from the two classes do not replace each other.
         */
        private const val REQUEST_CODE = 1161
        private const val CHANNEL_ID = "NEWS_PERIODIC_NOTIFICATION_CHANNEL"
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, appContext.getString(R.string.noisy_channel), NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = appContext.getString(R.string.save_long_news_desc)

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private suspend fun initNotificationBuilder() {
        // The fetch suspends within the worker's own coroutine, with no new scope, so doWork waits
        // until the notification is posted, and an exception thrown here reaches doWork's catch.
        when (val result = dashboardRepository.getNewsList("en",
            "entertainment,politics,sports","in","","1","10")) {
            is ResultType.Success -> {
                newsListModelResponse = result.value
                // An empty or null results list ends the run with no notification, yet doWork
                // still reports success.
                if (result.value.results.isNullOrEmpty().not()) {
                    newsTitle = result.value.results?.get(0)?.title ?: ""
                    photoUrl = result.value.results?.get(0)?.image_url ?: ""
                    setNotificationBuilder()
                }
            }
            is ResultType.Error -> {
                // On error the title falls back to fixed text and photoUrl stays null, so neither
                // image is loaded and the data extra is an empty string.
                newsTitle = "Today's News is here"
                setNotificationBuilder()
            }
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun setNotificationBuilder() {
        // News Work Manager Notification Created
        try {
            // The same timestamped message goes into both a string map and an analytics Bundle. A
            // failure while logging is only printed and does not stop the notification.
            val signatureParams = HashMap<String, String>()
            signatureParams["news_work_manager_notification"] = System.currentTimeMillis().toString()+" ,News Work Manager notification created"
            val analyticsParams = Bundle()
            analyticsParams.putString("news_work_manager_notification", System.currentTimeMillis().toString()+" ,News Work Manager notification created")
            EventManagement.event(appContext,"short_videos_work_manager_notification_created", analyticsParams, signatureParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Create a channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = appContext.getString(R.string.noisy_channel)
            val description = appContext.getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("primary_channel", name, importance)
            channel.description = description
            notificationManager.createNotificationChannel(channel)
        }
        val goIntent = Intent(appContext, HomeActivity::class.java)
        goIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        goIntent.putExtra("launch_from_news_notification", "news_notification")
        goIntent.putExtra("DEEPLINK_DATA_KEY", "newslist") // HomeActivity routes it to the news
        // Marks the launch as coming from this worker. InitiateEveningNewsNotification sends no
        // such extra.
        goIntent.putExtra("news_notification_clicked_from", "news_notification_clicked_from_work_manager")
        if (newsListModelResponse != null) {
            goIntent.putExtra("news_notification_data", Gson().toJson(newsListModelResponse))
        } else {
            goIntent.putExtra("news_notification_data", "")
        }
        val goPendingIntent = PendingIntent.getActivity(appContext, REQUEST_CODE, goIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // The style is always created, and it is attached below even when no bitmap was set on it.
        val notificationStyle = NotificationCompat.BigPictureStyle()
        if (photoUrl.isNullOrEmpty().not()) {
            try {
                val futureTarget = Glide.with(appContext)
                    .asBitmap()
                    .load(photoUrl)
                    .submit()
                // CoroutineWorker runs doWork off the main thread by default, so this blocking
                // get() does not stall the UI. A failure leaves the expanded view without a
                // picture.
                val bitmap = futureTarget.get()
                notificationStyle.bigPicture(bitmap)
            } catch (e: Exception) {
            }
        }
        notificationBuilder = NotificationCompat.Builder(appContext, CHANNEL_ID)

        // The same URL is fetched a second time for the large icon. The two downloads fail
        // independently, so one image can appear without the other.
        if (photoUrl.isNullOrEmpty().not()) {
            try {
                val futureTarget = Glide.with(appContext)
                    .asBitmap()
                    .load(photoUrl)
                    .submit()
                val bitmap = futureTarget.get()
                notificationBuilder?.setLargeIcon(bitmap)
            } catch (e: Exception) {
            }
        }
        try {
            notificationBuilder?.setStyle(notificationStyle)
        } catch (e: Exception) {
        }
        notificationBuilder?.setSmallIcon(R.mipmap.ic_launcher_app)
        notificationBuilder?.setContentTitle(newsTitle)
        notificationBuilder?.setContentText("Learn from News")
        notificationBuilder?.priority = NotificationCompat.PRIORITY_DEFAULT
        notificationBuilder?.setContentIntent(goPendingIntent)
        notificationBuilder?.setAutoCancel(true)
        // The notification id equals the PendingIntent request code, so each run replaces this
        // worker's previous notification rather than stacking a new one.
        notificationManager.notify(REQUEST_CODE, notificationBuilder?.build())
    }

    override suspend fun doWork(): Result {
        return try {
            // When the flag is false the run does nothing but still returns success, so the
            // periodic schedule carries on.
            if (DBUtil.getEveningWorkManagerNewsNotificationEnable()) {
                createNotificationChannel()
                initNotificationBuilder()
            }
            Result.success()
        } catch (e: Exception) {
            // Retry reruns the work after the exponential backoff, starting at 5 minutes, that
            // NewsWorkManagerUtils sets on the request.
            Result.retry()
        }
    }

}
