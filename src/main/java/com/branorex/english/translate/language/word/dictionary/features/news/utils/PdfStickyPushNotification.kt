/*
 * Posts a persistent notification that opens HomeActivity with PDF translator extras, and removes
 * it on request. createPdfStickyPushNotification registers a low-importance channel on Android O
 * and later, logs an analytics event, then builds and posts the notification.
 * cancelNotificationBar removes it by the same fixed id. Posting again replaces the shown
 * notification instead of adding a second one.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PdfStickyPushNotification @Inject constructor(@ApplicationContext val appContext: Context) {

    /**
     * Assigned a fresh builder on every create call; nothing else reads it.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null

    companion object {
        /**
         * Serves as both the notify/cancel id and the PendingIntent request code.
         */
        private const val NOTIFICATION_ID = 1171
        private const val CHANNEL_ID = "STICKY_PUSH_NOTIFICATION_CHANNEL"
    }

    fun createPdfStickyPushNotification() {
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //Notification channel
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Dictionary Sticky Push Notification",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = "Launch DashBoard"
            // Recreating an existing channel id does not undo importance or sound settings the
            // user has changed.
            notificationManager.createNotificationChannel(channel)
        }

        //intent
        val intentDashBoard = Intent(appContext, HomeActivity::class.java)
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // drops any existing task so HomeActivity starts fresh.
        intentDashBoard.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intentDashBoard.putExtra("DEEPLINK_DATA_KEY", "documenttranslator")
        intentDashBoard.putExtra("launch_from","launch_from_pdf_notification")

        createFirebaseEvent(
            EventScreen.PDF_TRANSLATOR.eventScreen,
            EventAction.NOTIFICATION_CREATED.eventAction,
            "pdf_translator_notification_created",
            appContext
        )

        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(appContext, NOTIFICATION_ID, intentDashBoard, PendingIntent.FLAG_IMMUTABLE)

        //Building Notification
        notificationBuilder = NotificationCompat.Builder(appContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher_app)
            .setLargeIcon(BitmapFactory.decodeResource(appContext.resources, R.drawable.ic_pdf))
            .setContentTitle("Get your PDF translated in one click!")
            .setContentText("Check PDF Translator now!")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setShowWhen(false)

        val notification = notificationBuilder!!.build()
        // NO_CLEAR and ONGOING_EVENT stop the user from swiping the notification away or clearing
        // it with "clear all", so only cancelNotificationBar removes it.
        notification.flags = notification.flags.or(Notification.FLAG_NO_CLEAR)
            .or(Notification.FLAG_ONGOING_EVENT)
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    fun cancelNotificationBar() {
        val notificationManager: NotificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)
    }

}
