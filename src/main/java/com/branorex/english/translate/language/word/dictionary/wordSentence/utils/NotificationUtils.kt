/*
 * Fetches today's word of the day and posts a morning notification for it, all started from the
 * constructor. A new instance registers the notification channel, then launches an IO coroutine
 * that formats today's date and passes it to getTodayWord. The shared wod field carries the title
 * from the response callbacks into setNotificationBuilder. On error, wod gets a generic text. On
 * success, each returned item saves the date, sets wod to that item's English word, inserts the
 * item through the word-of-day DAO and posts. Every post uses notification id 121, so each one
 * replaces the last and the final item's word is what remains.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.wordOfDay.db.Database
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.WODModal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationUtils(context: Context) {

    internal var mContext: Context


    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * The same id is used for the channel and for the builder. On Android 8 and later, a
     * notification whose channel id has no channel is not shown.
     */
    private val CHANNEL_ID = "My_Notification_Channel"
    /**
     * This Job is handed to getTodayWord with the request.
     */
    var mJob: Job = Job()

    /**
     * This is the notification title. It stays empty until a response callback assigns it, so
     * setNotificationBuilder must run after that.
     */
    private var wod = ""

    init {
        this.mContext = context
        createNotificationChannel()
        initNotificationBuilder()
    }

    /**
     * This only runs on API 26 and later, where channels exist. Creating a channel with an
     * existing id keeps that channel's importance and light settings.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Translate Hi"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel: android.app.NotificationChannel
            mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = name.toString()
            mChannel.enableLights(true)
            mChannel.setLightColor(Color.BLUE)
            mChannel.enableVibration(false)
            val notificationManager: NotificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    private fun initNotificationBuilder() {
        val mIOScope = CoroutineScope(Dispatchers.IO)
        // The date formatting and the request start off the main thread. onSuccess starts its own
        // IO coroutine for the database writes.
        mIOScope.launch {
            // yyyy-MM-dd with ASCII digits. The same string is sent to the API and saved as the
            // last word-of-day date.
            val currDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date().time)
            APICallEnqueue.run { mContext.getTodayWord(mJob,
                currDate,
                object : APIResponseListener<WODModal> {
                    // Falls back to a generic title, so a notification is still posted when the
                    // request fails.
                    override fun onError(fErrorMessage: String?) {
                        wod = "Today's Word is here"
                        setNotificationBuilder()
                    }

                    override fun onSuccess(fResponse: WODModal) {
                        CoroutineScope(Dispatchers.IO).launch {
                            // Every item saves the same date and posts. With two items, the second
                            // post replaces the first under id 121, so the second word is shown.
                            // An empty list posts nothing.
                            for (i in 0 until (fResponse.data).size) {
                                DBUtil.saveCurrentWodDate(currDate)
                                wod = "Today's Word is \"" + fResponse.data[i].attributes.englishWord + "\""
                                Log.d("TAG", "onSuccess: $wod")
                                Database.getDatabase(mContext).getDao().insertWord(fResponse.data[i].attributes)
                                setNotificationBuilder()
                            }
                        }
                    }
                }) }
        }
    }

    /**
     * Builds and posts the notification from the current wod. It first recreates the channel,
     * which changes nothing but the name and description if the channel already exists, and logs
     * an analytics event before posting.
     */
    internal fun setNotificationBuilder() {
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Translate Hi"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel: android.app.NotificationChannel
            mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = name.toString()
            mChannel.enableLights(true)
            mChannel.setLightColor(Color.BLUE)
            mChannel.enableVibration(false)
            notificationManager.createNotificationChannel(mChannel)
        }


        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK leaves
        // HomeActivity alone in its task. The extra notification=morning_notification goes along
        // for HomeActivity to read.
        val resultIntent = Intent(mContext, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("notification", "morning_notification")
        }

        val requestCode = 121

        // The PendingIntent is immutable. With request code 121 and no update flag, an existing
        // matching PendingIntent is reused as it is.
        val resultPendingIntent: PendingIntent = PendingIntent.getActivity(
            mContext, requestCode, resultIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        try {
            // The map and the bundle both get "created" set to a millisecond count followed by "
            // ," and the title, such as " ,Today's Word is here". A logging failure is printed and
            // does not stop the post.
            val map: MutableMap<String, String> = HashMap()
            map["created"] = System.currentTimeMillis().toString() + " ," + wod
            val params = Bundle()
            params.putString("created", System.currentTimeMillis().toString() + " ," + wod)
            EventManagement.event(mContext, "wod_morning_notification_created", params, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Auto-cancel removes the notification once it is tapped, and the tap opens HomeActivity
        // through the pending intent.
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(mContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher_app)
            .setContentTitle(wod)
            .setContentText("Good Morning, Check out today's Word of the day")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(resultPendingIntent)
            .setAutoCancel(true)

        notificationBuilder = mBuilder

        notificationManager.notify(121, mBuilder.build())
    }

    fun launchNotification(){}
}
