/*
 * Builds and posts the low-priority ongoing notification shown while quick translate runs. Its
 * title and text come from JSON stored through DBUtil. `getNotification` is the entry point: it
 * creates the channel on Android O and later, builds the notification, posts it under a fixed ID,
 * and returns the ID, notification and manager to the caller. The parsed model, title and
 * description live in object-level fields shared across calls.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideoNotificationModel.ShortVideoNotificationModel

object MediaProjectionNotificationUtils {

    /**
     * Because the ID is fixed, each post replaces the previous notification instead of adding
     * another.
     */
    private const val NOTIFICATION_ID = 0x539
    private const val NOTIFICATION_CHANNEL_ID: String = "com.het.mediaprojection.app"
    private const val NOTIFICATION_CHANNEL_NAME: String = "com.het.mediaprojection.app"
    private var shortVideoNotificationModel: ShortVideoNotificationModel? = null

    /**
     * Public, and overwritten on every `createNotification` call.
     */
    var title: String? = null
    var description: String? = null

    private fun createNotification(context: Context): Notification {
        // Gson returns null for null or empty JSON. If parsing throws instead, the exception is
        // ignored and the model from the previous call stays in place.
        try {
            shortVideoNotificationModel = Gson().fromJson(DBUtil.getMediaProjectionNotificationDetails(),
                ShortVideoNotificationModel::class.java)
        }
        catch (ignore:Exception) {}
        if (shortVideoNotificationModel != null) {
            // A null or empty title becomes "". For example, a stored title of "" yields a
            // notification with no visible title.
            title = if (shortVideoNotificationModel?.title.isNullOrEmpty()) {
                ""
            } else {
                shortVideoNotificationModel?.title!!
            }

            // A missing description falls back to the quick_translate_running string, so the
            // notification always has text.
            description = if (shortVideoNotificationModel?.description.isNullOrEmpty()) {
                context.getString(R.string.quick_translate_running)
            } else {
                shortVideoNotificationModel?.description!!
            }
        }
        else {
            title = ""
            description = context.getString(R.string.quick_translate_running)
        }
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.app_logo)
            .setContentTitle(title)
            .setContentText(description)
            .setOngoing(true)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setShowWhen(true)
        return builder.build()
    }

    @TargetApi(26)
    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channel: NotificationChannel =
                NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW)
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)

        }
    }

    fun getNotification(context: Context): Triple<Int, Notification, NotificationManager> {
        // All later calls use the application context, not the caller's.
        val context: Context = context.applicationContext

        createNotificationChannel(context)

        val notification: Notification = createNotification(context)
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationId: Int = NOTIFICATION_ID
        // The notification is posted here, so callers receive one that is already showing.
        notificationManager.notify(notificationId, notification)

        return Triple(notificationId, notification, notificationManager)
    }

}
