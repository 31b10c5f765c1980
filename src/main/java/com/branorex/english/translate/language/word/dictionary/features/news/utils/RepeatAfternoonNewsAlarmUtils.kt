package com.branorex.english.translate.language.word.dictionary.features.news.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.branorex.english.translate.language.word.dictionary.features.news.receiver.RepeatNewsAfternoonAlarmReceiver
import java.util.Calendar

/**
 * Daily afternoon alarm that fires RepeatNewsAfternoonAlarmReceiver, which posts the news
 * notification.
 */
class RepeatAfternoonNewsAlarmUtils(context: Context) {

    private val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
    private val alarmIntent: PendingIntent =
        PendingIntent.getBroadcast(context, 1141, Intent(context, RepeatNewsAfternoonAlarmReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    // Every day at a random time from 13:00 to 14:50, from the next such time on; setting it again
    // replaces the earlier alarm (same request code).
    fun initRepeatingAlarm() {
        alarmMgr?.setRepeating(AlarmManager.RTC_WAKEUP, nextTime((13..14).random(), (0..50).random()),
            AlarmManager.INTERVAL_DAY, alarmIntent)
    }

    fun cancelAfternoonNewsAlarm() {
        alarmMgr?.cancel(alarmIntent)
    }

}

/**
 * The next time of day at hour:minute, today if it is still ahead, else tomorrow.
 */
internal fun nextTime(hour: Int, minute: Int): Long = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, hour)
    set(Calendar.MINUTE, minute)
    set(Calendar.SECOND, 0)
    if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DATE, 1)
}.timeInMillis
