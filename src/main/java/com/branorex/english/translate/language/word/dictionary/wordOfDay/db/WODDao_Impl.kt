/*
 * Stores and reads word-of-the-day entries in the WODDATA table. Each method hands its SQL work to
 * performSuspending, which borrows a connection from the database. Write methods pass (false,
 * true) to get a writable connection inside a transaction, and the two queries pass (true, false)
 * to get a read-only one. Inserts go through the insert adapter, full-row updates go through the
 * update adapter, and the flag updates and queries run their own SQL. Both queries turn each row
 * into an Attributes object the same way, reading the 0/1 integers back as booleans.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes
import kotlin.reflect.KClass

/**
 * Implements WODDao over one RoomDatabase; the two adapters are built once in init and reused by
 * every call, since neither keeps any per-call state.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class WODDao_Impl(
  __db: RoomDatabase,
) : WODDao {
  private val __db: RoomDatabase

  /**
   * Shared by addAllWord and insertWord, so both write with INSERT OR REPLACE.
   */
  private val __insertAdapterOfAttributes: EntityInsertAdapter<Attributes>

  /**
   * Used only by updateWord, which matches rows by date.
   */
  private val __updateAdapterOfAttributes: EntityDeleteOrUpdateAdapter<Attributes>
  init {
    this.__db = __db
    this.__insertAdapterOfAttributes = InsertAttributesAdapter()
    this.__updateAdapterOfAttributes = UpdateAttributesAdapter()
  }

  /**
   * Inserts the list elements in order inside one transaction, so a failure rolls back the whole
   * batch. The incoming isViewed and isSaved overwrite the stored ones, unlike insertWord, and an
   * empty list writes nothing.
   */
  public override suspend fun addAllWord(wordList: List<Attributes>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAttributes.insert(_connection, wordList)
  }

  /**
   * A row that clashes with an existing key replaces it instead of failing, so calling this again
   * refreshes the stored row; the stored row's isViewed and isSaved are kept.
   */
  public override suspend fun insertWord(data: Attributes): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "SELECT isViewed, isSaved FROM WODDATA WHERE date = ?"
    // The read and the replace share one transaction, so the flags read here are the ones the
    // replace keeps. For example, if the stored row has isSaved 1 and data has isSaved false, the
    // row written has isSaved true.
    val _row: Attributes = _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, data.date)
      // step() returns true only when a row with this date exists, and columns 0 and 1 follow the
      // SELECT order isViewed, isSaved; with no match, data is inserted unchanged.
      if (_stmt.step()) data.copy(isViewed = _stmt.getLong(0) != 0L, isSaved = _stmt.getLong(1) != 0L) else data
    }
    __insertAdapterOfAttributes.insert(_connection, _row)
  }

  /**
   * Matches by englishWord, not date, so every row with that word changes and an unknown word
   * changes nothing. saved is stored as given: getAllSavedWords lists only rows whose value is
   * exactly 1, while getAllWords reads any nonzero value as saved, so callers should pass 1 or 0.
   */
  public override suspend fun updateSaved(saved: Int, word: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE WODDATA SET isSaved=? WHERE englishWord = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, saved.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, word)
      _stmt.step()
    }
  }

  /**
   * Sets the flag on every row with that English word; an unknown word updates nothing and raises
   * no error.
   */
  public override suspend fun updateViewed(word: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE WODDATA SET isViewed=1 WHERE englishWord = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, word)
      _stmt.step()
    }
  }

  /**
   * Rows come back ordered by the date column, largest first; an empty table gives an empty list.
   */
  public override suspend fun getAllWords(): List<Attributes> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM WODDATA order by date DESC"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfAntonyms: Int = getColumnIndexOrThrow(_stmt, "antonyms")
      val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfEnglishUsage: Int = getColumnIndexOrThrow(_stmt, "englishUsage")
      val _columnIndexOfEnglishWord: Int = getColumnIndexOrThrow(_stmt, "englishWord")
      val _columnIndexOfHindiUsage: Int = getColumnIndexOrThrow(_stmt, "hindiUsage")
      val _columnIndexOfHindiWord: Int = getColumnIndexOrThrow(_stmt, "hindiWord")
      val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
      val _columnIndexOfSynonyms: Int = getColumnIndexOrThrow(_stmt, "synonyms")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfWordDetails: Int = getColumnIndexOrThrow(_stmt, "wordDetails")
      val _columnIndexOfIsViewed: Int = getColumnIndexOrThrow(_stmt, "isViewed")
      val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
      val _columnIndexOfCategoryType: Int = getColumnIndexOrThrow(_stmt, "categoryType")
      val _result: MutableList<Attributes> = mutableListOf()
      while (_stmt.step()) {
        val _item: Attributes
        val _tmpAntonyms: String
        _tmpAntonyms = _stmt.getText(_columnIndexOfAntonyms)
        val _tmpCategory: String
        _tmpCategory = _stmt.getText(_columnIndexOfCategory)
        val _tmpCreatedAt: String
        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        val _tmpDate: String
        _tmpDate = _stmt.getText(_columnIndexOfDate)
        val _tmpEnglishUsage: String
        _tmpEnglishUsage = _stmt.getText(_columnIndexOfEnglishUsage)
        val _tmpEnglishWord: String
        _tmpEnglishWord = _stmt.getText(_columnIndexOfEnglishWord)
        val _tmpHindiUsage: String
        _tmpHindiUsage = _stmt.getText(_columnIndexOfHindiUsage)
        val _tmpHindiWord: String
        _tmpHindiWord = _stmt.getText(_columnIndexOfHindiWord)
        val _tmpPublishedAt: String
        _tmpPublishedAt = _stmt.getText(_columnIndexOfPublishedAt)
        val _tmpSynonyms: String
        _tmpSynonyms = _stmt.getText(_columnIndexOfSynonyms)
        val _tmpUpdatedAt: String
        _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        val _tmpWordDetails: String
        _tmpWordDetails = _stmt.getText(_columnIndexOfWordDetails)
        val _tmpIsViewed: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsViewed).toInt()
        // Any nonzero stored value reads as true, so a stored 2 becomes true.
        _tmpIsViewed = _tmp != 0
        val _tmpIsSaved: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsSaved).toInt()
        _tmpIsSaved = _tmp_1 != 0
        val _tmpCategoryType: Int
        _tmpCategoryType = _stmt.getLong(_columnIndexOfCategoryType).toInt()
        // The arguments follow the constructor order of Attributes, which is the same
        // fifteen-column order the adapters bind.
        _item = Attributes(_tmpAntonyms,_tmpCategory,_tmpCreatedAt,_tmpDate,_tmpEnglishUsage,_tmpEnglishWord,_tmpHindiUsage,_tmpHindiWord,_tmpPublishedAt,_tmpSynonyms,_tmpUpdatedAt,_tmpWordDetails,_tmpIsViewed,_tmpIsSaved,_tmpCategoryType)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Overwrites the row whose date equals data.date with all of data's fields, including both
   * flags. If no row matches, nothing is written and no error is raised.
   */
  public override suspend fun updateWord(data: Attributes): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAttributes.handle(_connection, data)
  }

  /**
   * Uses the same column mapping as getAllWords, but only rows whose isSaved is exactly 1 are
   * returned.
   */
  public override suspend fun getAllSavedWords(): List<Attributes> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM WODDATA where isSaved = 1 order by date DESC"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfAntonyms: Int = getColumnIndexOrThrow(_stmt, "antonyms")
      val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfEnglishUsage: Int = getColumnIndexOrThrow(_stmt, "englishUsage")
      val _columnIndexOfEnglishWord: Int = getColumnIndexOrThrow(_stmt, "englishWord")
      val _columnIndexOfHindiUsage: Int = getColumnIndexOrThrow(_stmt, "hindiUsage")
      val _columnIndexOfHindiWord: Int = getColumnIndexOrThrow(_stmt, "hindiWord")
      val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
      val _columnIndexOfSynonyms: Int = getColumnIndexOrThrow(_stmt, "synonyms")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfWordDetails: Int = getColumnIndexOrThrow(_stmt, "wordDetails")
      val _columnIndexOfIsViewed: Int = getColumnIndexOrThrow(_stmt, "isViewed")
      val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
      val _columnIndexOfCategoryType: Int = getColumnIndexOrThrow(_stmt, "categoryType")
      val _result: MutableList<Attributes> = mutableListOf()
      // Each step moves to the next matching row and returns false once the rows run out, which
      // ends the loop.
      while (_stmt.step()) {
        val _item: Attributes
        val _tmpAntonyms: String
        _tmpAntonyms = _stmt.getText(_columnIndexOfAntonyms)
        val _tmpCategory: String
        _tmpCategory = _stmt.getText(_columnIndexOfCategory)
        val _tmpCreatedAt: String
        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        val _tmpDate: String
        _tmpDate = _stmt.getText(_columnIndexOfDate)
        val _tmpEnglishUsage: String
        _tmpEnglishUsage = _stmt.getText(_columnIndexOfEnglishUsage)
        val _tmpEnglishWord: String
        _tmpEnglishWord = _stmt.getText(_columnIndexOfEnglishWord)
        val _tmpHindiUsage: String
        _tmpHindiUsage = _stmt.getText(_columnIndexOfHindiUsage)
        val _tmpHindiWord: String
        _tmpHindiWord = _stmt.getText(_columnIndexOfHindiWord)
        val _tmpPublishedAt: String
        _tmpPublishedAt = _stmt.getText(_columnIndexOfPublishedAt)
        val _tmpSynonyms: String
        _tmpSynonyms = _stmt.getText(_columnIndexOfSynonyms)
        val _tmpUpdatedAt: String
        _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        val _tmpWordDetails: String
        _tmpWordDetails = _stmt.getText(_columnIndexOfWordDetails)
        val _tmpIsViewed: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsViewed).toInt()
        _tmpIsViewed = _tmp != 0
        val _tmpIsSaved: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsSaved).toInt()
        _tmpIsSaved = _tmp_1 != 0
        val _tmpCategoryType: Int
        _tmpCategoryType = _stmt.getLong(_columnIndexOfCategoryType).toInt()
        _item = Attributes(_tmpAntonyms,_tmpCategory,_tmpCreatedAt,_tmpDate,_tmpEnglishUsage,_tmpEnglishWord,_tmpHindiUsage,_tmpHindiWord,_tmpPublishedAt,_tmpSynonyms,_tmpUpdatedAt,_tmpWordDetails,_tmpIsViewed,_tmpIsSaved,_tmpCategoryType)
        _result.add(_item)
      }
      _result
    }
  }

  public companion object {
    /**
     * Empty because every column is text or an integer that the mapping code converts itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
