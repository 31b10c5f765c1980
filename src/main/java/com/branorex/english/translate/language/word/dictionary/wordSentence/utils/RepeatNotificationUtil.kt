/*
 * Posts a "Word of the Day" reminder notification as soon as an instance is constructed. The init
 * block registers a notification channel and then launches a background coroutine. If the stored
 * last-fetch day differs from today, the coroutine fetches today's word through the API; otherwise
 * it reads the first word already saved in the local database. Whichever path runs fills wod and
 * wodDescription, which setNotificationBuilder reads to log an analytics event, build the
 * notification and post it under ID 1221. launchNotification reposts the last built notification,
 * so setNotificationBuilder must have run first.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.ForegroundServiceLauncher
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.wordOfDay.db.Database
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.WODModal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RepeatNotificationUtil(context: Context) {

    var mContext: Context = context
    private lateinit var notificationBuilder: NotificationCompat.Builder
    val notificationManager = NotificationManagerCompat.from(mContext)
    /**
     * Both channels, the repeat one in createNotificationChannel and the word-of-day one in
     * setNotificationBuilder, are registered under this single ID, and every notification is built
     * on it.
     */
    private val CHANNEL_ID = "My_Repeat_Channel"
    var mJob: Job = Job()
    /**
     * wod and wodDescription are written by the API callbacks or the database path and read by
     * setNotificationBuilder; they stay empty until one of those paths finishes.
     */
    var wod: String = ""
    var wodDescription: String = ""

    /**
     * The channel is registered before the fetch starts, and because the fetch is asynchronous,
     * the constructor returns before any notification is posted.
     */
    init {
        createNotificationChannel()
        initNotificationBuilder()
    }

    private fun createNotificationChannel() {
        // NotificationChannel exists only from Android O (API 26); on older versions notifications
        // are posted without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel = ForegroundServiceLauncher.createWordRepeatChannel(CHANNEL_ID)
            ForegroundServiceLauncher.setWordRepeatDescription(channel)
            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    // Fetches today's word from the API unless it was already fetched today, then builds the notification.
    private fun initNotificationBuilder() {

        CoroutineScope(Dispatchers.IO).launch {
            // Today's date in "yyyy-MM-dd" with ASCII digits is compared as a string with the
            // stored last-fetch day, so the API is called at most once per local calendar day.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val todayDate: String = dateFormat.format(Date().time)
            val dbDate = DBUtil.getLastFetchDay()
            // On a new day the API is called; on the same day the word stored by the earlier fetch
            // is read from the database instead.
            if (todayDate != dbDate) {
                APICallEnqueue.run { mContext.getTodayWord(mJob,
                    todayDate,
                    object : APIResponseListener<WODModal> {
                        override fun onSuccess(fResponse: WODModal) {
                            CoroutineScope(Dispatchers.IO).launch {
                                val data = fResponse.data;
                                // A null or empty list returns before the fetch day is saved, so
                                // the next construction on the same day calls the API again.
                                if (data.isNullOrEmpty()) {
                                    return@launch
                                }
                                Log.d("TAG", "onSuccess: " + data[0])
                                // For each element, the loop saves the day, inserts the word and
                                // posts a notification under the shared ID 1221, so each post
                                // replaces the previous one. With three words, three posts happen
                                // and the third word's text is what stays visible.
                                for (tm in data.indices) {
                                    DBUtil.saveCurrentWodDate(todayDate)
                                    wod = data[tm].attributes.englishWord
                                    wodDescription =
                                        "Hi! Haven't seen today's Word of the Day yet? Discover the meaning of $wod now and enrich your vocabulary."
                                    Log.d("TAG", "onSuccess: $wod")
                                    Database.getDatabase(mContext).getDao().insertWord(data[tm].attributes)
                                    setNotificationBuilder()
                                }
                            }
                        }

                        // The fetch day is not saved on error, so a later construction retries the
                        // API, and the posted text leaves out the word.
                        override fun onError(fErrorMessage: String?) {
                            wod = "Offline"
                            wodDescription = "Hi! Haven't seen today's Word of the Day yet?"
                            setNotificationBuilder()
                        }
                    }) }
            }else{
                val listWordBool = Database.getDatabase(mContext).getDao().getAllWords()
                // If the table is empty, this path posts no notification.
                if (listWordBool.isNotEmpty()) {
                    wod = listWordBool[0].englishWord
                    wodDescription =
                        "Hi! Haven't seen today's Word of the Day yet? Discover the meaning of $wod now and enrich your vocabulary."
                    setNotificationBuilder()
                }
            }
        }
    }

    fun setNotificationBuilder() {
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose ID already exists updates its name and description but keeps
        // any settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelreminder: NotificationChannel =
                ForegroundServiceLauncher.createWordOfDayChannel(CHANNEL_ID)
            ForegroundServiceLauncher.setTodaysWordDescription(channelreminder)
            notificationManager.createNotificationChannel(channelreminder)
        }
        try {

            //Analytics
            val appsFlyerEvent: MutableMap<String, String> = HashMap()
            // The value is milliseconds since the epoch, then " ,", then the word, for example
            // "<millis> ,apple".
            appsFlyerEvent["created"] = System.currentTimeMillis().toString() + " ," + wod
            val params = Bundle()
            params.putString("created", System.currentTimeMillis().toString() + " ," + wod)
            EventManagement.event(
                mContext,
                "wod_reminder_notification_created",
                params,
                appsFlyerEvent
            )
        } catch (e: Exception) {
            // An analytics failure is only printed, so the notification is still built and posted.
            e.printStackTrace()
        }
        val intent = Intent(mContext, HomeActivity::class.java)
        // CLEAR_TASK takes effect only together with NEW_TASK, so a tap opens HomeActivity in a
        // fresh task and clears any existing one.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("notification", "reminder_notification")
        val pendingIntent =
            PendingIntent.getActivity(mContext, 1221, intent, PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder = NotificationCompat.Builder(mContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher_app)
            .setContentTitle("Don't Miss Today's Word of the Day!")
            .setContentText(wodDescription)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        // launchNotification posts under the same ID 1221, so either call replaces the
        // notification currently shown.
        notificationManager.notify(1221, notificationBuilder.build())
    }

    fun launchNotification() {
        NotificationManagerCompat.from(mContext)
        // notificationBuilder is lateinit and assigned only in setNotificationBuilder; calling
        // this before that has run throws UninitializedPropertyAccessException.
        notificationManager.notify(1221, notificationBuilder.build())
    }

}
