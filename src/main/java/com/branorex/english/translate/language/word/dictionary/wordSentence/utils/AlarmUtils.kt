/*
 * Schedules a daily repeating wake-up alarm that broadcasts to AlarmReceiver at a random morning
 * time, starting tomorrow.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Calendar

class AlarmUtils(context: Context) {

    private val mContext = context
    private val alarmMgr: AlarmManager?
    private var alarmIntent: PendingIntent

    /**
     * Request code 100 with the same receiver yields the same PendingIntent each time, so calling
     * initRepeatingAlarm again replaces the earlier alarm instead of adding a second one.
     */
    init {
        alarmMgr = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmIntent = Intent(mContext, AlarmReceiver::class.java).let { intent ->
            PendingIntent.getBroadcast(mContext, 100, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    fun initRepeatingAlarm() {
        // Both ranges are inclusive: hour 7 to 10 and minute 0 to 50, for example 9:37.
        val hour = (7..10).random()
        val minute = (0..50).random()

        // Adding one to DATE relies on lenient Calendar rollover, so on 31 January the first
        // trigger lands on 1 February.
        val calendar: Calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.DATE, get(Calendar.DATE) + 1)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }

        // The interval is 86,400,000 ms, which is one day. The system may batch repeating alarms,
        // so the exact time can drift.
        alarmMgr?.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                1000 * 60 * 60 * 24,
                alarmIntent)
    }

}
