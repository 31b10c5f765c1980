/*
 * Receives Firebase Cloud Messaging messages and routes a "deeplink" data value to HomeActivity.
 * onMessageReceived picks the path: on Android 10+ while the process is not in the foreground it
 * posts a notification through sendNotification, and otherwise it starts HomeActivity at once
 * through handleNotificationCLick. Both paths pass the link in the "DEEPLINK_DATA_KEY" extra.
 * Messages without that data key are only logged and handed to the superclass.
 */
package com.branorex.english.translate.language.word.dictionary

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * A Service has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed to start an activity
     * from it; SINGLE_TOP reuses a HomeActivity already on top instead of stacking a new one.
     */
    private fun handleNotificationCLick(deepLink: String) {
        val intent = Intent(applicationContext, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("IsComeFromWordNotification", true)
        intent.putExtra("DEEPLINK_DATA_KEY", deepLink)
        startActivity(intent)
    }
    /**
     * getMyMemoryState fills the info for this app's own process; only IMPORTANCE_FOREGROUND
     * counts, so a merely visible or service-held process reports false.
     */
    private fun isAppInForeground(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
    private fun sendNotification(context: Context, title: String, content: String, deepLink: String) {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //1. init notification channel if android version is O+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the one given to the builder below, or the notification has no
            // channel on Android 8+.
            val channelId = "any_default_id"
            val channelName = "defaultNotificationChannelName"
            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            //set notification channel properties
            notificationChannel.description = "Default notification channel"
            notificationChannel.lightColor = Color.WHITE
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(
                100,
                200,
                300,
                400,
                500,
                400,
                300,
                200,
                400
            )
            // On a secure lock screen the notification shows, but its contents stay hidden.
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            mNotificationManager.createNotificationChannel(notificationChannel)
        }
        //2. construct notification
        val notificationSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Before Android 8 the channel id is ignored and the priority, sound and defaults set here
        // take effect instead.
        val notificationBuilder = NotificationCompat.Builder(context, "any_default_id")
            .setAutoCancel(true)
            .setSound(notificationSoundUri)
            .setSmallIcon(R.mipmap.ic_launcher_app)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_app))
        //3. construct notification action intent
        // The tap opens HomeActivity with the link, as handleNotificationCLick does.
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("DEEPLINK_DATA_KEY", deepLink)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets the tap fire only once; Android 12+ requires a mutability flag, and
        // IMMUTABLE keeps the extras as set.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder.setContentTitle(title).setContentText(content).setContentIntent(pendingIntent)
        // The fixed id 0 makes each new notification replace the previous one rather than stack.
        mNotificationManager.notify(0, notificationBuilder.build())
    }
    /**
     * This runs for every data message, and for notification messages only while the app is in the
     * foreground. A "deeplink" entry in the data opens HomeActivity right away, or on Android 10+
     * while the app is in the background posts a notification instead.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        val notif = remoteMessage.notification
        Log.v("MyFirebaseMessagingService","message received ---> $data notif--> $notif")

        // Only the data payload decides routing; a notification payload alone never triggers
        // navigation.
        val deeplinkUrl = remoteMessage.data["deeplink"]
        if (deeplinkUrl != null) {
            Log.v("MyFirebaseMessagingService","are you even getting called, bro?")
            // Android 10+ blocks activity starts from the background, so a notification tap
            // replaces the direct launch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isAppInForeground()) {
                sendNotification(
                    this,
                    notif?.title ?: applicationInfo.loadLabel(packageManager).toString(),
                    notif?.body ?: "",
                    deeplinkUrl
                )
            } else {
                handleNotificationCLick(deeplinkUrl)
            }
        }

        super.onMessageReceived(remoteMessage)
    }

}
