package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.WODModal

/**
 * Initiates the process of fetching today's word (Word of the Day) from the server.
 * This method is a suspend function, indicating it performs an asynchronous operation.
 * It passes the given date string to the word of the day client.
 */
suspend fun fetchTodayWord(appContext: Context, todayDateFormat: String): WODModal {
    // Uses the word-of-day client, not the main one. The date string is sent unchanged, and
    // failures propagate to the caller.
    return APIBuilder.getGetWordOfDayClient(appContext).getTodayWord(todayDateFormat)
}
