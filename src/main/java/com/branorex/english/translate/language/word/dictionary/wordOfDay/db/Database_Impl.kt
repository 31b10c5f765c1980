/*
 * Supplies the concrete database behind Database: it creates, drops and checks the WODDATA table,
 * registers that table for change tracking and hands out one WODDao_Impl. When the file is opened,
 * createAllTables runs on a fresh file, onValidateSchema compares the live table to the expected
 * one, and onOpen starts the invalidation tracker. The CREATE statement and the column map in
 * onValidateSchema describe the same table, so a change to one needs the same change to the other
 * or opening fails validation.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class Database_Impl : Database() {
  /**
   * Built on the first getDao call and reused afterwards, so every caller shares one WODDao_Impl
   * bound to this database.
   */
  private val _wODDao: Lazy<WODDao> = lazy {
    WODDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the version in the Database annotation; the first hash string is the same
    // one written to room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "916a8d1e017d9ee8bc2f4d38bfa9d8dd", "5d500e6f9794ce74ff9a635ae3dfffa7") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // date is the primary key, so there is one row per date and a REPLACE insert with an
        // existing date swaps the old row out; the three flags are stored as INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WODDATA` (`antonyms` TEXT NOT NULL, `category` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `date` TEXT NOT NULL, `englishUsage` TEXT NOT NULL, `englishWord` TEXT NOT NULL, `hindiUsage` TEXT NOT NULL, `hindiWord` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `synonyms` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `wordDetails` TEXT NOT NULL, `isViewed` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, `categoryType` INTEGER NOT NULL, PRIMARY KEY(`date`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42 holding the hash, even if this statement
        // runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '916a8d1e017d9ee8bc2f4d38bfa9d8dd')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `WODDATA`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts the invalidation tracker on each open so later writes to WODDATA can notify
        // observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // Runs before any migration and removes FTS sync triggers from the connection.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsWODDATA: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWODDATA.put("antonyms", TableInfo.Column("antonyms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWODDATA.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWODDATA.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Only date has primary-key position 1; every other column uses 0, meaning it is not part
        // of the key, and all 15 columns are non-null with no default.
        _columnsWODDATA.put("date", TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWODDATA.put("englishUsage", TableInfo.Column("englishUsage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWODDATA.put("englishWord", TableInfo.Column("englishWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWODDATA.put("hindiUsage", TableInfo.Column("hindiUsage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWODDATA.put("hindiWord", TableInfo.Column("hindiWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWODDATA.put("publishedAt", TableInfo.Column("publishedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWODDATA.put("synonyms", TableInfo.Column("synonyms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWODDATA.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWODDATA.put("wordDetails", TableInfo.Column("wordDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWODDATA.put("isViewed", TableInfo.Column("isViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWODDATA.put("isSaved", TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWODDATA.put("categoryType", TableInfo.Column("categoryType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWODDATA: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWODDATA: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWODDATA: TableInfo = TableInfo("WODDATA", _columnsWODDATA, _foreignKeysWODDATA, _indicesWODDATA)
        // Reads the table as it exists in the file; no foreign keys or indices are expected, so an
        // extra index or column there makes the comparison fail.
        val _existingWODDATA: TableInfo = TableInfo.read(connection, "WODDATA")
        // On a mismatch the result is invalid, and its message lists the expected table, then the
        // found one, so the differing column can be read off.
        if (!_infoWODDATA.equals(_existingWODDATA)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |WODDATA(com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes).
              | Expected:
              |""".trimMargin() + _infoWODDATA + """
              |
              | Found:
              |""".trimMargin() + _existingWODDATA)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only WODDATA is tracked; the empty maps mean no shadow tables and no views depend on it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "WODDATA")
  }

  public override fun clearAllTables() {
    // Empties WODDATA, the single table this database holds.
    super.performClear(false, "WODDATA")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Maps WODDao to the converter classes its implementation reports, so the database knows which
    // type converters that DAO relies on.
    _typeConvertersMap.put(WODDao::class, WODDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty: no auto-migration specs are declared.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Empty: no automatic migrations exist, so no step beyond version 1 is defined here.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily built DAO, the same instance on each call.
   */
  public override fun getDao(): WODDao = _wODDao.value
}
