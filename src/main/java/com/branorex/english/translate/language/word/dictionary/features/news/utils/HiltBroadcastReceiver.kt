package com.branorex.english.translate.language.word.dictionary.features.news.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.annotation.CallSuper

/**
 * You can use this in lue of BroadcastReceiver to perform dependency injection using hilt.
 */
abstract class HiltBroadcastReceiver : BroadcastReceiver() {
    @CallSuper
    override fun onReceive(context: Context?, intent: Intent?) {

    }
}
