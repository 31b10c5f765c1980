/*
 * Shows and cancels a persistent notification asking the user to re-enable the accessibility
 * service; tapping it opens the system accessibility settings. The class is a Hilt singleton
 * holding the application context. Both methods use the same NOTIFICATION_ID, so cancelling
 * removes exactly what create posted. On Android O and later, the channel is created before the
 * notification is built.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.branorex.english.translate.language.word.dictionary.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccessiblityDisabledNotifications @Inject constructor(@ApplicationContext val appContext: Context?) {

    companion object {
        private const val NOTIFICATION_ID = 1173
        private const val CHANNEL_ID = "ACCESSIBLITY_DISABLED_NOTIFICATION_CHANNEL"
        private const val CHANNEL_NAME = "AccessiblityDisabledNotificationClass"
        private const val CHANNEL_DESCRIPTION = "AccessiblityDisabledPushNotification"
    }

    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * Cancels by the shared ID; if nothing is posted under that ID, the call has no effect.
     */
    fun cancelAccessiblityDisabledNotificationBar() = appContext?.getSystemService(Context.NOTIFICATION_SERVICE)
        .run {
            this as NotificationManager
            cancel(NOTIFICATION_ID)
        }

    fun createAccessiblityDisabledNotification() {
        val notificationManager = appContext?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        appContext?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This runs on every create. Re-creating an existing channel ID only updates its
                // name and description, not its importance.
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description = CHANNEL_DESCRIPTION
                }
                notificationManager.createNotificationChannel(channel)
            }

            notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID).apply {

                setSmallIcon(R.mipmap.ic_launcher_app)

                val enableAccessibilityIntent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                // The notification ID doubles as the request code. FLAG_IMMUTABLE is mandatory for
                // PendingIntents on Android 12 and later.
                val pendingIntent =
                    PendingIntent.getActivity(this@run, NOTIFICATION_ID,
                        enableAccessibilityIntent,PendingIntent.FLAG_IMMUTABLE)

                setContentTitle(getString(R.string.enable_accessibility_services))
                setContentText(getString(R.string.re_enable_accessibility_service))
                setColorized(true)
                setAutoCancel(true)
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                setContentIntent(pendingIntent)
            }
            // The builder is kept in a field, but each call rebuilds it from scratch.
            val build = notificationBuilder?.build()!!
            // FLAG_NO_CLEAR and FLAG_ONGOING_EVENT are added after build, so swipe and clear-all
            // cannot dismiss the notification.
            build.flags = build.flags or Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
            notificationManager.notify(NOTIFICATION_ID, build)
        }
    }
}
