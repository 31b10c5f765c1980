/*
 * Turns one Attributes object into a WODDATA row: createQuery gives the insert text with fifteen
 * placeholders, and bind fills them from the entity's fields in the same column order.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes

internal class InsertAttributesAdapter : EntityInsertAdapter<Attributes>() {
  /**
   * INSERT OR REPLACE deletes any row whose key clashes with the new one and then writes the new
   * row, so inserting an existing entry does not fail.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `WODDATA` (`antonyms`,`category`,`createdAt`,`date`,`englishUsage`,`englishWord`,`hindiUsage`,`hindiWord`,`publishedAt`,`synonyms`,`updatedAt`,`wordDetails`,`isViewed`,`isSaved`,`categoryType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: Attributes) {
    statement.bindText(1, entity.antonyms)
    statement.bindText(2, entity.category)
    statement.bindText(3, entity.createdAt)
    statement.bindText(4, entity.date)
    statement.bindText(5, entity.englishUsage)
    statement.bindText(6, entity.englishWord)
    statement.bindText(7, entity.hindiUsage)
    statement.bindText(8, entity.hindiWord)
    statement.bindText(9, entity.publishedAt)
    statement.bindText(10, entity.synonyms)
    statement.bindText(11, entity.updatedAt)
    statement.bindText(12, entity.wordDetails)
    // Booleans are stored as 1 or 0, and readers treat any nonzero value as true.
    val _tmp: Int = if (entity.isViewed) 1 else 0
    statement.bindLong(13, _tmp.toLong())
    val _tmp_1: Int = if (entity.isSaved) 1 else 0
    statement.bindLong(14, _tmp_1.toLong())
    statement.bindLong(15, entity.categoryType.toLong())
  }
}
