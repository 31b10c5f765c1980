/*
 * Writes every column of one Attributes object over the WODDATA row with the same date:
 * createQuery holds fifteen SET placeholders plus one in the WHERE clause, and bind fills all
 * sixteen in that order.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes

internal class UpdateAttributesAdapter : EntityDeleteOrUpdateAdapter<Attributes>() {
  /**
   * If no row has the entity's date, nothing changes and no row is added; OR ABORT makes a
   * constraint clash undo this statement and raise an error.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `WODDATA` SET `antonyms` = ?,`category` = ?,`createdAt` = ?,`date` = ?,`englishUsage` = ?,`englishWord` = ?,`hindiUsage` = ?,`hindiWord` = ?,`publishedAt` = ?,`synonyms` = ?,`updatedAt` = ?,`wordDetails` = ?,`isViewed` = ?,`isSaved` = ?,`categoryType` = ? WHERE `date` = ?"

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
    val _tmp: Int = if (entity.isViewed) 1 else 0
    statement.bindLong(13, _tmp.toLong())
    val _tmp_1: Int = if (entity.isSaved) 1 else 0
    statement.bindLong(14, _tmp_1.toLong())
    statement.bindLong(15, entity.categoryType.toLong())
    // The same value both sets date and matches it, so this update cannot move a row to another
    // date.
    statement.bindText(16, entity.date)
  }
}
