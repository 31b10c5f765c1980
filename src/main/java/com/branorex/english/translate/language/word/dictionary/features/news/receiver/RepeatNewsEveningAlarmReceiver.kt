/*
 * Handles the repeating evening alarm broadcast, passing the received context and the
 * Hilt-injected news repository to the evening news notification setup.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.branorex.english.translate.language.word.dictionary.features.news.repository.NewsRepository
import com.branorex.english.translate.language.word.dictionary.features.news.utils.InitiateEveningNewsNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class RepeatNewsEveningAlarmReceiver : Hilt_RepeatNewsEveningAlarmReceiver() {
    @Inject
    lateinit var dashboardRepository: NewsRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection happens inside the Hilt base class's onReceive, so dashboardRepository is only
        // set after this call and would throw if read before it.
        super.onReceive(context, intent)
        // When the context is null nothing is started.
        if (context != null) {
            InitiateEveningNewsNotification(context, dashboardRepository)
        }
    }
}
