/*
 * Receives the evening alarm set by RepeatAlarmUtil and constructs a RepeatNotificationUtil from
 * the non-null context.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RepeatAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, mIntent: Intent?) {
        RepeatNotificationUtil(context!!)
    }
}
