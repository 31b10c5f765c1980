package com.branorex.english.translate.language.word.dictionary.utils

import android.content.Context

/**
 * Read marks of the lessons: for each day or chapter id, the positions already read.
 */
class TinyDB(fContext: Context) {

    private val prefs = fContext.applicationContext.getSharedPreferences(
        "${fContext.packageName}_preferences", Context.MODE_PRIVATE
    )

    fun getReadRecord(fKey: String): ArrayList<String> {
        val stored = prefs.getString(fKey, "").orEmpty()
        return if (stored.isEmpty()) ArrayList() else ArrayList(stored.split(SEPARATOR))
    }

    fun putReadRecord(fKey: String, fList: ArrayList<String>) {
        prefs.edit().putString(fKey, fList.joinToString(SEPARATOR)).apply()
    }

    private companion object {
        const val SEPARATOR = "‚‗‚"
    }
}
