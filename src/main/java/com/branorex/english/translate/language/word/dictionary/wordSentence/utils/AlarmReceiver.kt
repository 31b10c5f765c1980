/*
 * Handles the morning alarm broadcast. Building NotificationUtils starts the word-of-day fetch and
 * posts its notification, then three seconds later RepeatAlarmUtil schedules the evening alarm.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, mIntent: Intent?) {
        // The instance isn't stored, because its constructor does all the work.
        NotificationUtils(context!!)
        // Schedules the evening alarm after a short delay
        Handler(Looper.myLooper()!!).postDelayed({
            try {
                RepeatAlarmUtil(context).initSetAlarm()
            } catch (e: Exception) {
            }
        }, 3000)

    }
}
