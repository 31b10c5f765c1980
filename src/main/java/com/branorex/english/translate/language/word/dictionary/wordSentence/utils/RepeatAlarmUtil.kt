/*
 * Sets a single evening alarm that broadcasts to RepeatAlarmReceiver. AlarmReceiver calls
 * initSetAlarm after each morning alarm, so this repeats once per morning.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Calendar

class RepeatAlarmUtil(context: Context) {

    private val mContext = context
    private val alarmMgr: AlarmManager?
    private var alarmIntent: PendingIntent

    init {
        alarmMgr = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Request code 1221 and a different receiver keep this PendingIntent apart from the
        // morning one, so neither alarm replaces the other.
        alarmIntent = Intent(mContext, RepeatAlarmReceiver::class.java).let { intent ->
            PendingIntent.getBroadcast(mContext, 1221, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    fun initSetAlarm() {
        // Hour 17 to 21 and minute 0 to 50 are inclusive and fall on today's date. If that time
        // has already passed, for example 18:10 chosen at 20:30, the alarm fires right away.
        val hour = (17..21).random()
        val minute = (0..50).random()

        val calendar: Calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }

        // The alarm is one-shot and may fire during Doze idle, so it must be set again each day.
        alarmMgr?.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis, alarmIntent
        )
    }
}
