/*
 * Fetches a news list and posts one notification for it as soon as an instance is constructed. The
 * init block registers the channel, then launches an IO coroutine that calls NewsRepository. On
 * success the first article's title and image URL are stored in fields, and on error a fixed title
 * is stored; setNotificationBuilder then reads these fields. That method serialises the response
 * into the tap Intent for HomeActivity, logs a creation event and posts the notification.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsListModel
import com.branorex.english.translate.language.word.dictionary.features.news.repository.NewsRepository
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.ResultType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.HashMap

/**
 * Construction starts a network request and may post a notification. The launched coroutine has no
 * lifecycle owner, so it keeps running after the caller is gone.
 */
class InitiateAfterNoonNewsNotification(val context: Context, val dashboardRepository: NewsRepository) {
    companion object {
        private const val CHANNEL_ID = "After_Noon_News_Repeat_Notification_Channel"
        /**
         * Serves as both the PendingIntent request code and the notification ID, so each post
         * replaces the previous notification instead of stacking.
         */
        private const val REQUEST_CODE = 1141
    }

    private var notificationBuilder: NotificationCompat.Builder? = null
    private var newsTitle: String? = null
    private var photoUrl: String? = null
    private var newsListModelResponse: NewsListModel? = null

    init {
        createNotificationChannel()
        initNotificationBuilder()
    }


    /**
     * Registering an existing channel ID again still leaves a single channel.
     * setNotificationBuilder re-registers CHANNEL_ID with another name and description, which
     * updates what the user sees in settings.
     */
    private fun createNotificationChannel() {
        // Since Android Oreo, notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Hindi to English Quiz (Notifications)"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel =
                NotificationChannel(CHANNEL_ID, name, importance)
            channel.enableVibration(true)
            channel.description = "After_Noon_News_Repeat_Notification_Channel Notification Channel to Repeat Notification "
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun initNotificationBuilder() {
        // Runs on the IO dispatcher because the fetch waits on the network and
        // setNotificationBuilder blocks on Glide's submit().get(), which Glide rejects on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            val response = dashboardRepository.getNewsList("en", "entertainment,politics,sports", "in", "", "1", "10")
            when (response) {
                is ResultType.Success -> {
                    newsListModelResponse = response.value
                    // A successful response with null or empty results posts nothing. A null title
                    // or image URL on the first item becomes an empty string, and an empty URL
                    // skips the large icon.
                    if (!response.value.results.isNullOrEmpty()) {
                        newsTitle = response.value.results?.get(0)?.title ?: ""
                        photoUrl = response.value.results?.get(0)?.image_url ?: ""
                        setNotificationBuilder()
                    }
                }

                is ResultType.Error -> {
                    // photoUrl and newsListModelResponse stay null here, so the notification has
                    // no large icon and carries an empty news_notification_data extra.
                    newsTitle = "Today's News is here"
                    setNotificationBuilder()
                }
            }
        }
    }



    private fun setNotificationBuilder() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since Android Oreo, notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Hindi to English News (Notifications)"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel =
                NotificationChannel(CHANNEL_ID, name, importance)
            channel.enableVibration(true)
            channel.description = "News Channel Notification Channel to deliver Notification"
            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(context, HomeActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK
            // makes HomeActivity the root of a fresh task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("launch_from_news_notification", "news_notification")
            putExtra("DEEPLINK_DATA_KEY", "newslist") // HomeActivity routes it to the news
            putExtra("news_notification_clicked_from", "news_notification_clicked_from_alarm")
            if (newsListModelResponse != null) {
                val receiverData = Gson().toJson(newsListModelResponse)
                putExtra("news_notification_data", receiverData)
            } else {
                putExtra("news_notification_data", "")
            }

        }
        // FLAG_UPDATE_CURRENT with the fixed request code overwrites the extras of any earlier
        // pending intent with this call's data. FLAG_IMMUTABLE keeps the receiver from altering
        // the intent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Logging failures are caught so they cannot stop the notification from being posted.
        try {

            val bundle = Bundle()
            bundle.putString("news_alarm_notification", System.currentTimeMillis().toString() + " ,News Alarm Notification created")
            val stringHashMap: HashMap<String, String> = HashMap<String, String>()
            stringHashMap["news_alarm_notification"] = System.currentTimeMillis().toString() + " ,News Alarm Notification created"
            EventManagement.event(context, "news_alarm_notification_created", bundle, stringHashMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            if (!photoUrl.isNullOrEmpty()) {
                try {
                    // Blocks until the image downloads; any failure is swallowed and the
                    // notification goes out with only the small icon.
                    val bitmap = Glide.with(context)
                        .asBitmap()
                        .load(photoUrl)
                        .submit().get()
                    setLargeIcon(bitmap)
                } catch (e: java.lang.Exception) {

                }
            }
            setSmallIcon(R.mipmap.ic_launcher_app)
            setContentTitle(newsTitle)
            setContentText("Learn from News")
            priority = NotificationCompat.PRIORITY_DEFAULT
            setContentIntent(pendingIntent)
            setAutoCancel(true)
        }
        notificationBuilder = builder
        notificationManager.notify(REQUEST_CODE, builder.build())

    }

}
