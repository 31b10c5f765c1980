/*
 * A Hilt-injected CoroutineWorker that posts a single short-video notification which opens
 * HomeActivity, but only when DBUtil reports the feature as enabled. doWork checks that flag and
 * calls setNotificationBuilder. That method logs an analytics event, reads a JSON notification
 * model from DBUtil, picks the title and text with fixed fallbacks, creates the channel on Android
 * O and later, and posts the notification. Any exception that reaches doWork turns the run into a
 * retry.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.utils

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
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.home.model.shortVideoNotificationModel.ShortVideoNotificationModel
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.HashMap

@HiltWorker
class ShortVideoWorkManagerNotification @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted params: WorkerParameters
) :
    CoroutineWorker(appContext, params) {

    /**
     * Set on each run, just before the notification is posted.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null

    companion object {

        /**
         * Used as both the PendingIntent request code and the notification id, so each run
         * replaces the earlier notification instead of adding another.
         */
        private const val REQUEST_CODE: Int = 1181
        private const val CHANNEL_ID = "SHORT_VIDEO_PERIODIC_NOTIFICATION_CHANNEL"
    }

    private var shortVideoNotificationModel: ShortVideoNotificationModel? = null

    private fun setNotificationBuilder() {

        // Analytics failures are caught and printed so they never stop the notification from being
        // posted.
        try {

            val mData = HashMap<String, String>()
            val mKey = "short_video_work_manager_notification"
            val mValue = "${System.currentTimeMillis()} ,Short Videos Work Manager notification created"
            mData[mKey] = mValue

            val bundle = Bundle()
            bundle.putString(mKey, mValue)
            EventManagement.event(
                appContext, "news_work_manager_notification_created", bundle, mData
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A parse failure is swallowed and leaves the model unset, which selects the default
        // strings below.
        try {
            shortVideoNotificationModel = Gson().fromJson(
                DBUtil.getShortVideoNotificationDetails(), ShortVideoNotificationModel::class.java
            )
        } catch (e: Exception) {
        }

        var userEngagementNotificationBookmarkTitle: String? = null
        var description: String? = null

        // apply returns the model, so the run block only runs when the model is null. Both
        // fallbacks depend on the title: a null or empty title gives both default strings,
        // otherwise the title and description are taken from the model as they are.
        shortVideoNotificationModel?.apply {
            userEngagementNotificationBookmarkTitle =
                if (title?.isEmpty() != false) "Your English Journey Starts Here" else title

            description =
                if (title?.isEmpty() != false) "Learn from Learning Videos" else this.description
        } ?: kotlin.run {
            userEngagementNotificationBookmarkTitle = "Your English Journey Starts Here"
            description = "Learn from Learning Videos"
        }


        val mNotificationManager: NotificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; creating one again with the same CHANNEL_ID on each
        // run still leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(
                CHANNEL_ID,
                "WorkManagerShortVideoNotificationClass", importance
            )

            mChannel.description = "WorkManagerShortVideoNotification"
            mNotificationManager.createNotificationChannel(mChannel)
        }

        val resultIntent = Intent(appContext, HomeActivity::class.java)
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // makes HomeActivity start in a fresh task.
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Tells HomeActivity that it was opened from this notification.
        resultIntent.putExtra("launch_from_notification", "short_video_notification")

        // FLAG_IMMUTABLE satisfies the mutability flag that Android 12 and later require on
        // PendingIntents.
        val resultPendingIntent: PendingIntent = PendingIntent.getActivity(
            appContext, REQUEST_CODE, resultIntent, PendingIntent.FLAG_IMMUTABLE
        )

        notificationBuilder = NotificationCompat.Builder(appContext, CHANNEL_ID).apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(userEngagementNotificationBookmarkTitle)
            setContentText(description)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setContentIntent(resultPendingIntent)
            setAutoCancel(true)
        }
        mNotificationManager.notify(
            REQUEST_CODE, notificationBuilder!!.build()
        )
    }

    override suspend fun doWork(): Result {
        try {
            // When the feature is disabled the run still returns success, so the periodic schedule
            // keeps running.
            if (DBUtil.getShortVideoNotificationEnable()) {
                setNotificationBuilder()
            }
            return Result.success()
        } catch (e: Exception) {
            // A retry reruns the work after the backoff set when the request was built.
            return Result.retry()
        }
    }


}
