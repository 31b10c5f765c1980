/*
 * Handles the repeating afternoon alarm broadcast: once Hilt has injected the news repository, it
 * starts the afternoon news notification with the received context.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.branorex.english.translate.language.word.dictionary.features.news.repository.NewsRepository
import com.branorex.english.translate.language.word.dictionary.features.news.utils.InitiateAfterNoonNewsNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class RepeatNewsAfternoonAlarmReceiver : Hilt_RepeatNewsAfternoonAlarmReceiver() {
    @Inject
    lateinit var dashboardRepository: NewsRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        // The generated Hilt base class injects fields in its onReceive, so this must run first or
        // reading dashboardRepository throws for an uninitialized lateinit property.
        super.onReceive(context, intent)
        // A null context ends the broadcast with no notification.
        if (context != null) {
            InitiateAfterNoonNewsNotification(context, dashboardRepository)
        }
    }
}
