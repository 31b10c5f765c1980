package com.branorex.english.translate.language.word.dictionary.features.news.utils

import android.content.Context

/**
 * The context parameter is never stored or used by either method.
 */
class RepeatAfternoonNewsAlarmUtils(context: Context) {

    // Alarm scheduling is disabled; this is a no-op.
    fun initRepeatingAlarm() {
    }

    // Alarm scheduling is disabled; this is a no-op.
    fun cancelAfternoonNewsAlarm() {
    }

}
