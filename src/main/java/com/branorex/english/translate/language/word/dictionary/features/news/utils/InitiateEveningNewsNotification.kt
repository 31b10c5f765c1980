/*
 * Posts at most one news notification, starting as soon as the class is constructed. The init
 * block registers a notification channel and then launches a background fetch of a news list. The
 * fetch writes the first item's title, its image URL and the full response into mutable fields,
 * and only then builds and posts the notification, so those fields must be set before the builder
 * method reads them. Tapping the notification opens HomeActivity with the news list, serialized
 * with Gson, attached as an extra.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.utils

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsListModel
import com.branorex.english.translate.language.word.dictionary.features.news.repository.NewsRepository
import com.branorex.english.translate.language.word.dictionary.utils.ResultType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitiateEveningNewsNotification(
    val context: Context,
    val dashboardRepository: NewsRepository
) {
    /**
     * A fresh builder is assigned on each post, so this stays null until the fetch has finished.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var newsTitle: String? = null
    private var photoUrl: String? = null
    /**
     * Kept whole so it can be serialized into the tap intent, and stays null when the fetch fails.
     */
    private var newsListModelResponse: NewsListModel? = null

    companion object {
        private const val REQUEST_CODE = 1151
        private const val CHANNEL_ID = "Evening_News_Repeat_Notification_Channel"
    }

    /**
     * The channel is registered first so that, on API 26 and later, the channel named by
     * CHANNEL_ID exists before a notification is posted to it.
     */
    init {
        createNotificationChannel()
        initNotificationBuilder()
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, context.getString(R.string.noisy_channel), NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = context.getString(R.string.save_long_news_desc)

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun initNotificationBuilder() {
        // This scope is new and nothing holds or cancels it, so the constructor returns before the
        // fetch ends and the notification appears later. Running on the IO dispatcher also keeps
        // the blocking image download in setNotificationBuilder off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            when (val result = dashboardRepository.getNewsList("en","entertainment,politics,sports","in","","1","10")) {
                is ResultType.Success -> {
                    newsListModelResponse = result.value
                    // A success with a null or empty results list posts nothing. Otherwise only
                    // the first item is used, and a null title or image URL becomes an empty
                    // string.
                    if (result.value.results.isNullOrEmpty().not()) {
                        newsTitle = result.value.results?.get(0)?.title ?: ""
                        photoUrl = result.value.results?.get(0)?.image_url ?: ""
                        setNotificationBuilder()
                    }
                }
                is ResultType.Error -> {
                    // On error the title falls back to fixed text and photoUrl stays null, so no
                    // image is loaded and the intent's data extra is an empty string.
                    newsTitle = "Today's News is here"
                    setNotificationBuilder()
                }
            }
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun setNotificationBuilder() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Create a channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.noisy_channel)
            val description = context.getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("primary_channel", name, importance)
            channel.description = description
            notificationManager.createNotificationChannel(channel)
        }
        val goIntent = Intent(context, HomeActivity::class.java)
        // Starting in a new task with the task cleared opens HomeActivity fresh, even when the app
        // is already open.
        goIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        goIntent.putExtra("launch_from_news_notification", "news_notification")
        goIntent.putExtra("DEEPLINK_DATA_KEY", "newslist") // HomeActivity routes it to the news
        if (newsListModelResponse != null) {
            goIntent.putExtra("news_notification_data", Gson().toJson(newsListModelResponse))
        } else {
            goIntent.putExtra("news_notification_data", "")
        }
        // REQUEST_CODE serves as both the PendingIntent request code and the notification id. With
        // FLAG_UPDATE_CURRENT, a later post reuses the same PendingIntent with the new extras, and
        // notify replaces any earlier notification from this class.
        val goPendingIntent = PendingIntent.getActivity(context, REQUEST_CODE, goIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)

        if (photoUrl.isNullOrEmpty().not()) {
            try {
                // submit().get() blocks the calling thread until Glide has decoded the bitmap. Any
                // failure is swallowed, and the notification is then posted without a large icon.
                val futureTarget = Glide.with(context)
                    .asBitmap()
                    .load(photoUrl)
                    .submit()
                val bitmap = futureTarget.get()
                notificationBuilder?.setLargeIcon(bitmap)
            } catch (e: Exception) {
            }
        }
        notificationBuilder?.setSmallIcon(R.mipmap.ic_launcher_app)
        notificationBuilder?.setContentTitle(newsTitle)
        notificationBuilder?.setContentText("Learn from News")
        notificationBuilder?.priority = NotificationCompat.PRIORITY_DEFAULT
        notificationBuilder?.setContentIntent(goPendingIntent)
        notificationBuilder?.setAutoCancel(true)
        notificationManager.notify(REQUEST_CODE, notificationBuilder?.build())
    }

}
