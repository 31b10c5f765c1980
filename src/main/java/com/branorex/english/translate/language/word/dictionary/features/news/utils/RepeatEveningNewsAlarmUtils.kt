package com.branorex.english.translate.language.word.dictionary.features.news.utils

import android.content.Context

/**
 * Has no members; constructing it only takes a context and does nothing.
 */
class RepeatEveningNewsAlarmUtils(context: Context) {
}
