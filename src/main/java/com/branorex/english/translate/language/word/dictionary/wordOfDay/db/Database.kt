/*
 * Provides one process-wide Room database for the Attributes table, built lazily from the
 * application context and exposing its WODDao.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes

@androidx.room.Database(
    entities = [Attributes::class], version = 1, exportSchema = false
)
abstract class Database : RoomDatabase() {
    abstract fun getDao(): WODDao

    companion object {
        private const val DB_NAME = "word_of_day.db"

        @Volatile
        private var INSTANCE: Database? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check inside synchronized stops two threads from each building one.
         */
        fun getDatabase(context: Context): Database = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                Database::class.java,
                DB_NAME
            ).build().also { INSTANCE = it }
        }
    }
}
