/*
 * Defines the reads and writes on WODDATA: bulk and single inserts that replace rows by date, flag
 * updates keyed by the English word, and listings ordered by date, newest first.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes

@Dao
interface WODDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAllWord(wordList: List<Attributes>)

    /**
     * A row with an existing date is replaced but keeps its isViewed and isSaved.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWord(data: Attributes)

    /**
     * Matches on englishWord, not on the date key, so every row carrying that word is marked
     * viewed.
     */
    @Query("UPDATE WODDATA SET isViewed=1 WHERE englishWord = :word")
    suspend fun updateViewed(word: String)

    /**
     * saved is written as given; only rows whose isSaved equals 1 appear in getAllSavedWords.
     */
    @Query("UPDATE WODDATA SET isSaved=:saved WHERE englishWord = :word")
    suspend fun updateSaved(saved: Int, word: String)

    @Query("SELECT * FROM WODDATA order by date DESC")
    suspend fun getAllWords(): List<Attributes>

    @Query("SELECT * FROM WODDATA where isSaved = 1 order by date DESC")
    suspend fun getAllSavedWords(): List<Attributes>

    /**
     * Finds the row by its date key; no row changes if that date is absent.
     */
    @Update
    suspend fun updateWord(data: Attributes)
}
