/*
 * Posts a notification that the user cannot swipe away, which opens the home screen with a
 * quick-translator extra when tapped, and removes it on request. The create method reads JSON
 * stored through DBUtil and parses it with Gson into a ShortVideoNotificationModel. It takes the
 * title and description from that model, and falls back to string resources for each field
 * separately. The create and cancel methods share NOTIFICATION_ID, so a repeated create replaces
 * the shown notification rather than adding one, and cancel removes the one last posted.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideoNotificationModel.ShortVideoNotificationModel
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt keeps a single instance, so title, description and the parsed model carry over between
 * calls for every class that injects it.
 */
@Singleton
class QuickTranslatorStickyNotification @Inject constructor(
    @ApplicationContext val appContext: Context?
) {
    /**
     * Both title and description are rewritten on every create call and hold the text of the
     * notification posted last.
     */
    var title: String? = null
    var description: String? = null
    /**
     * A parse that throws leaves this field unchanged, so a later call can fall back on the model
     * from an earlier successful parse.
     */
    private var shortVideoNotificationModel: ShortVideoNotificationModel? = null
    private var notificationBuilder: NotificationCompat.Builder? = null

    companion object {
        private const val CHANNEL_ID = "QUICK_TRANSLATOR_PUSH_NOTIFICATION_CHANNEL"
        private const val CHANNEL_NAME = "QuickTranslatorStickyPushNotificationClass"
        private const val CHANNEL_DESCRIPTION = "QuickTranslatorStickyPushNotification"

        /**
         * Serves as both the notification id and the PendingIntent request code.
         */
        private const val NOTIFICATION_ID = 1172
    }

    fun createQuickTranslatorStickyNotification() {
        // Extract Data
        try {
            shortVideoNotificationModel = Gson().fromJson(DBUtil.getQuickTranslateStickyPNDetails(), ShortVideoNotificationModel::class.java)
        } catch (e: Exception) {
        }
        // Each field falls back on its own: a stored model with title "Hi" and an empty
        // description gives the title "Hi" and the resource description.
        shortVideoNotificationModel?.let {
            title = if (!it.title.isNullOrEmpty()) {
                it.title
            } else {
                appContext?.getStringRes(R.string.quick_translator_pn_title, "Quick Translate")
            }
            description = if (!it.description.isNullOrEmpty()) {
                it.description
            } else {
                appContext?.getString(R.string.quick_translator_pn_description)
            }
        } ?: run {
            title = appContext?.getStringRes(R.string.quick_translator_pn_title, "Quick Translate")
            description = appContext?.getString(R.string.quick_translator_pn_description)
        }

        val notificationManager: NotificationManager = appContext?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26, and registering the same CHANNEL_ID again on later
        // calls does not reset the importance the system already holds for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            notificationChannel.description = CHANNEL_DESCRIPTION
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Set Intent
        val notificationIntent = Intent(appContext, HomeActivity::class.java)
        // NEW_TASK is needed to start an activity from outside one, and CLEAR_TASK makes
        // HomeActivity the only activity in the task it opens.
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notificationIntent.putExtra("DEEPLINK_DATA_KEY", "quicktranslator")
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later, and the fixed
        // request code and intent mean repeated calls yield an equivalent PendingIntent.
        val pendingIntent =
            PendingIntent.getActivity(
                appContext,
                NOTIFICATION_ID,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

        val builder =
            NotificationCompat.Builder(appContext, CHANNEL_ID)

        builder.apply {
            setSmallIcon(R.mipmap.ic_launcher_app)
            setContentTitle(title)
            setContentText(description)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setContentIntent(pendingIntent)
        }
        notificationBuilder = builder

        val notificationBar = builder.build()
        // Sticky: keep the notification ongoing and not clearable by the user
        notificationBar.flags =
            notificationBar.flags or Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR
        notificationManager.notify(NOTIFICATION_ID, notificationBar)
    }

    /**
     * Cancelling by the shared id has no effect when the notification is not currently shown.
     */
    fun cancelNotificationBar() {
        val notificationManager = appContext?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)
    }
}
