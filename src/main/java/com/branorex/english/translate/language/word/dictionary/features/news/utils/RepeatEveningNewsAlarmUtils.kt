package com.branorex.english.translate.language.word.dictionary.features.news.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.branorex.english.translate.language.word.dictionary.features.news.receiver.RepeatNewsEveningAlarmReceiver

/**
 * Daily evening alarm that fires RepeatNewsEveningAlarmReceiver, which posts the news notification.
 */
class RepeatEveningNewsAlarmUtils(context: Context) {

    private val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
    private val alarmIntent: PendingIntent =
        PendingIntent.getBroadcast(context, 1151, Intent(context, RepeatNewsEveningAlarmReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    // Every day at a random time from 18:00 to 19:50, from the next such time on.
    fun initRepeatingAlarm() {
        alarmMgr?.setRepeating(AlarmManager.RTC_WAKEUP, nextTime((18..19).random(), (0..50).random()),
            AlarmManager.INTERVAL_DAY, alarmIntent)
    }
}
