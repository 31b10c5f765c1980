package com.branorex.english.translate.language.word.dictionary.utils

import android.content.Context
import com.branorex.english.translate.language.word.dictionary.game.data
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Read marks of the lessons: for each day or chapter id, the positions already read; and the older
 * word and sentence games' questions, kept for offline play.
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

    fun getAdListObject(fKey: String): ArrayList<data> {
        val stored = prefs.getString(fKey, "").orEmpty()
        return if (stored.isEmpty()) ArrayList()
        else Gson().fromJson(stored, object : TypeToken<ArrayList<data>>() {}.type)
    }

    fun putListObject(fKey: String, fList: ArrayList<data>) {
        prefs.edit().putString(fKey, Gson().toJson(fList)).apply()
    }

    private companion object {
        const val SEPARATOR = "‚‗‚"
    }
}
