/*
 * Caches API response JSON in a local SQLite table keyed by file name, together with the version
 * each file had when it was saved. saveOfflineAPIResponse serialises a model with Gson and stamps
 * it with the version that getFileVersion finds in versionAPILiveResponse, mapping each entry's
 * apiName to a file name through getFileKey. isOfflineAPIResponseAvailable compares the stored
 * version with the live one and deletes the stale rows, so callers see false and fetch again.
 * getOfflineAPIResponse reads the JSON back and parses it into the requested class. Several reads
 * close the helper afterwards, and the next readableDatabase or writableDatabase call reopens it.
 */
package com.branorex.english.translate.language.word.dictionary.dataBase

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branorex.english.translate.language.word.dictionary.apiVertion.APIVersionResponseDataModel
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.versionAPILiveResponse
import java.io.Serializable

/**
 * The defaults give the database file name and schema version 4; raising the version makes Android
 * call onUpgrade on existing installs.
 */
class OfflineAPIResponseDataBaseHelper(
    val fContext: Context,
    fDataBaseName:String = "OfflineAPIResponse.db",
    fDataBaseVersion:Int = 4):
    SQLiteOpenHelper(fContext, fDataBaseName, null, fDataBaseVersion), Serializable {

    /**
     * These names are concatenated directly into the SQL of onCreate, onUpgrade and every query,
     * so renaming one changes the schema strings too.
     */
    private val mOfflineAPIResponseTable = "OfflineAPIResponseTable"
    private val keyID = "Id"
    private val keyFileName = "FileName"
    private val keyResponseModel = "ResponseModel"
    private val keyFileVersion = "FileVersion"

    override fun onCreate(db: SQLiteDatabase?) {
        // The only key is the autoincremented Id, so every query picks rows by FileName rather
        // than by a constraint.
        val createTable = "CREATE TABLE " + mOfflineAPIResponseTable + "(" + keyID + " INTEGER PRIMARY KEY AUTOINCREMENT," + keyFileName + " TEXT," + keyFileVersion + " TEXT DEFAULT 1.0," + keyResponseModel + " TEXT)"
        db!!.execSQL(createTable)
    }

    // Add file version column if it is not in the table yet
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // The column check keeps a later upgrade from failing on ADD COLUMN for a column that
        // already exists. No other migration is done, so existing rows are kept and receive the
        // 1.0 default version.
        if (db != null && isColumnAvailableInTable(db, keyFileVersion).not()) {
            db.execSQL("ALTER TABLE " + mOfflineAPIResponseTable + " ADD COLUMN " + keyFileVersion + " TEXT DEFAULT 1.0")
        }
    }

    /**
     * Uses the database handed to onUpgrade instead of readableDatabase, because opening the
     * helper's database from inside onUpgrade is not allowed. A LIMIT 0 query returns no rows, but
     * its cursor still lists every column name.
     */
    private fun isColumnAvailableInTable(db: SQLiteDatabase, fColumnName: String): Boolean {
        val cursor = db.rawQuery("SELECT * FROM $mOfflineAPIResponseTable LIMIT 0", null)
        try {
            return cursor.getColumnIndex(fColumnName) != -1
        } finally {
            cursor.close()
        }
    }

    /**
     * Method to check if column exists in table
     * */

    private fun isColumnAvailableInTable(fColumnName: String): Boolean {

        var isColumnAvailable: Boolean
        var cursor: Cursor? = null

        try {
            cursor = this.readableDatabase.rawQuery("SELECT * FROM $mOfflineAPIResponseTable LIMIT 0", null)
            // Tests for -1 and then inverts, so the result is true when the column is found; any
            // query error, such as a missing table, gives false.
            isColumnAvailable = cursor != null && cursor.getColumnIndex(fColumnName) == -1
            isColumnAvailable = isColumnAvailable.not()
        } catch (ex: Exception) {
            isColumnAvailable = false
        } finally {
            cursor?.close()
        }
        return isColumnAvailable
    }

    private fun getFileVersion(fFileName: String): String {

        // This fallback matches the column default. It is returned for api_version, when the live
        // version list has not succeeded, or when no entry maps to this file name.
        var fileVersion = "1.0"

        // Do not want to fetch version of API version
        if (fFileName.equals("api_version", true).not()) {
            if (versionAPILiveResponse.isSuccess)  {
                // Every entry is visited, and if several map to the same file name the last
                // apiVersion is kept. For example, an entry with apiName conversationDataNew and
                // apiVersion 2.0, looked up for conversation_file, gives 2.0.
                versionAPILiveResponse.data.responseData.forEach {
                    // Get fFileKey
                    val fileKey = getFileKey(it, fFileName)
                    // Skip iteration is keyFile is not available
                    if (fileKey.equals("fFileName", true).not()) {
                        if (fileKey.equals(fFileName, true)) {
                            fileVersion = it.apiVersion
                        }
                    }
                }
            }
        }

        return fileVersion
    }

    /**
     * Get File Key according to response API
     * @param model this parameter is api version response model
     * @param fFileName
     * */

    private fun getFileKey(model: APIVersionResponseDataModel, fFileName: String): String{

        // Unknown apiName values keep this marker. Branches that depend on apiParameter reset the
        // key to empty, so a parameter that matches nothing yields a key that cannot equal a real
        // file name.
        var fileKey = "fFileName"

        // Check as per API type

        when (model.apiName) {
            "wordGameDataNew" -> { fileKey =  "sentence_game_file" }
            "spotErrorGameNew" -> { fileKey =  "spot_error_game_file" }
            "vocability_category_data" -> { fileKey =  "vocability_category_data" }
            "vocabilityDataNew" -> { fileKey =  "vocabulary_data_response_file" }
            "conversationDataNew" -> { fileKey =  "conversation_file" }
            "jumbling_senetence_new" -> { fileKey =  "jumble_sentence_game_file" }
            "BalloonGameNew" -> { fileKey =  "balloon_game_file" }
            "gift_information" -> { fileKey =  "gift_reward_card_file" }
            "vocability_subcategory_word_data" -> {
                fileKey = ""
                // apiParameter is a comma list; each item builds a candidate name that is compared
                // case-insensitively with fFileName. For example, parameter 3,7 and file
                // vocability_subcategory_word_data_7 match on the second item. Items are not
                // trimmed, so 3, 7 builds a candidate with a space before 7. return@forEach ends
                // only the current item, so the loop goes on.
                if (model.apiParameter.contains(",")) {
                    model.apiParameter.split(",", ignoreCase = true).forEach {
                        val subcategoryFileKey = "vocability_subcategory_word_data_$it"
                        if (fFileName.equals(subcategoryFileKey, true)) {
                            fileKey = subcategoryFileKey
                            return@forEach
                        }
                    }
                } else if (model.apiParameter.isNotEmpty()) {
                    val subcategoryFileKey = "vocability_subcategory_word_data_${model.apiParameter}"
                    if (fFileName.equals(subcategoryFileKey, true)) {
                        fileKey = subcategoryFileKey
                    }
                }
                Log.d("TAG", "getFileVersion: fileName::$fileKey")
            }
            "WordGameWordDataNew" -> { fileKey =  "word_game_file" }
            "scrabble_game_new" -> { fileKey = "scrabble_game_file" }
            // Question bank
            "questionBankNew" -> {
                fileKey = ""

                // Only the word and sentence types are recognised, each tied to a fixed file name.
                // For word,sentence and sentence_game_question_bank_file, the second item sets the
                // key.
                if (model.apiParameter.contains(",")) {
                    val questionBankTypeArray = model.apiParameter.split(",", ignoreCase = true)
                    questionBankTypeArray.forEach {
                        if (it.equals("word", true) && fFileName.equals("word_game_question_bank_file", true)) {
                            fileKey = "word_game_question_bank_file"
                            return@forEach
                        } else if (it.equals("sentence", true) && fFileName.equals("sentence_game_question_bank_file", true)) {
                            fileKey = "sentence_game_question_bank_file"
                            return@forEach
                        }
                    }
                } else if (model.apiParameter.isNotEmpty()) {
                    if (model.apiParameter.equals("word", true) && fFileName.equals("word_game_question_bank_file", true)) {
                        fileKey =  "word_game_question_bank_file"
                    }
                    if (model.apiParameter.equals("sentence", true) && fFileName.equals("sentence_game_question_bank_file", true)) {
                        fileKey =  "sentence_game_question_bank_file"
                    }
                }
            }
            // Chapter wise data
            "hindi_trans_catData_new" -> {
                fileKey = ""
                // This uses the same comma-list matching as the subcategory branch, with the
                // chapter_wise_hindi_file_ prefix.
                if (model.apiParameter.contains(",")) {
                    model.apiParameter.split(",", ignoreCase = true).forEach {
                        val chapterFileKey = "chapter_wise_hindi_file_$it"
                        if (fFileName.equals(chapterFileKey, true)) {
                            fileKey = chapterFileKey
                            return@forEach
                        }
                    }
                } else if (model.apiParameter.isNotEmpty()) {
                    val chapterFileKey = "chapter_wise_hindi_file_${model.apiParameter}"
                    if (fFileName.equals(chapterFileKey, true)) {
                        fileKey = chapterFileKey
                    }
                }
            }
            "newsWithPaginationNew" -> {
                fileKey = "article_pagination_file"
            }
            // Article detail data
            "getNewsDescriptionNew" -> {
                fileKey = ""
                // This uses the same matching with the article_detail_pagination_file_ prefix.
                if (model.apiParameter.contains(",")) {
                    model.apiParameter.split(",", ignoreCase = true).forEach {
                        val articleFileKey = "article_detail_pagination_file_$it"
                        if (fFileName.equals(articleFileKey, true)) {
                            fileKey = articleFileKey
                            return@forEach
                        }
                    }
                } else if (model.apiParameter.isNotEmpty()) {
                    val articleFileKey = "article_detail_pagination_file_${model.apiParameter}"
                    if (fFileName.equals(articleFileKey, true)) {
                        fileKey = articleFileKey
                    }
                }
            }
            "hindi_trans_app_new" -> {

                // The stored language tag is read, with en as default, only when a value is
                // present. Any tag other than en selects the Hindi day-wise file. This key ignores
                // fFileName, so getFileVersion's equality check decides whether it applies.
                val languageTag = if (fContext.getString("selcted_lan").isNotEmpty()) {
                    fContext.getString("selcted_lan", "en")
                } else {
                    "en"
                }

                fileKey =  if (languageTag == "en") {
                    "day_wise_english_file"
                } else {
                    "day_wise_hindi_file"
                }

            }
            "getRoundNew" -> {
                fileKey = "learn_english_new_get_round_data_file"
            }
        }

        return  fileKey
    }

    /**
     * CRUD operations
     */

    fun <T> saveOfflineAPIResponse(container: T, fileName: String){

        // The model is stored as Gson JSON, so it must parse back into the class later passed to
        // getOfflineAPIResponse.
        val data = Gson().toJson(container)
        val contentValues = ContentValues()

        contentValues.put(keyFileName, fileName)
        contentValues.put(keyResponseModel, data)
        // The version is taken from the live list at save time, so isOfflineAPIResponseAvailable
        // can later tell whether the server version has changed.
        contentValues.put(keyFileVersion, getFileVersion(fileName))

        this.writableDatabase.insertWithOnConflict(mOfflineAPIResponseTable, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun <T> getOfflineAPIResponse(container: Class<T>, fileName: String) : T {

        var modelJson  = ""

        try {

            var cursor = this.readableDatabase.rawQuery("SELECT * FROM " + mOfflineAPIResponseTable + " WHERE " + keyFileName + " = ?",
                arrayOf(fileName)
            )

            // If several rows share the file name, the last one read wins; with none, modelJson
            // stays empty.
            while (cursor.moveToNext()) {
                modelJson = cursor.getString(cursor.getColumnIndex(keyResponseModel))
            }

            cursor.close()
            // Closes the helper's database; the next readableDatabase or writableDatabase call
            // opens it again.
            close()

        } catch (ex: Exception) {
            // On a read error the exception is only printed, and the empty string still goes to
            // the parser.
            ex.printStackTrace()
        }

        return getResponseModel(modelJson, container)
    }

    fun isOfflineAPIResponseAvailable(fFileName: String, isNeedToCallAPIEveryTime: Boolean = false) : Boolean {

        // Lets the caller force a fresh API call regardless of what is cached.
        if (isNeedToCallAPIEveryTime) {
            return false
        }

        // Check if offline response if available
        if (isResponseAvailable(fFileName)) {

            // This ends up holding the version of the last matching row.
            var fileVersion = ""

            // Get file version
            var cursor = this.readableDatabase.rawQuery("SELECT * FROM " + mOfflineAPIResponseTable + " WHERE " + keyFileName + " = ?",
                arrayOf(fFileName)
            )

            while (cursor.moveToNext()) {
                fileVersion = cursor.getString(cursor.getColumnIndex(keyFileVersion))
            }

            cursor.close()
            close()

            // This is to make API call when version of file is changed
            if (getFileVersion(fFileName).equals(fileVersion, true).not()) {
                // Delete existing response
                deleteOfflineAPIResponse(fFileName)
            }

        }

        // When the stored version differed from the live one, the rows were deleted above, so this
        // second check returns false and the caller refetches. For example, stored 1.0 and live
        // 2.0 delete the row. If the live list did not succeed, the expected version is 1.0, so a
        // row saved as 2.0 is deleted as well.
        return isResponseAvailable(fFileName)

    }

    // Check if offline response if available
    private fun isResponseAvailable(fFileName: String) : Boolean {
        var cursor = this.readableDatabase.rawQuery("SELECT * FROM " + mOfflineAPIResponseTable + " WHERE " + keyFileName + " = ?",
            arrayOf(fFileName)
        )

        // Only the found branch closes the helper's database; the empty branch closes just the
        // cursor.
        if (cursor.count > 0) {
            var isAvailable = false
            cursor.close()
            close()
            isAvailable = true
            return isAvailable
        } else {
            cursor.close()
            return false
        }


    }

    fun deleteOfflineAPIResponse(fileName: String) : Boolean {

        try {
            // Removes every row with this file name; the result reports only whether the call
            // threw, not how many rows went.
            this.writableDatabase.delete(mOfflineAPIResponseTable,"$keyFileName = ?", arrayOf(fileName))
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }

    private fun <T> getResponseModel(fResponse: String, fModelClass: Class<T>): T {

        // Builds a Type from the class so Gson parses fResponse into it; generic type arguments of
        // that class are not captured.
        val policyDetail = TypeToken.get(fModelClass).type
        return  Gson().fromJson<T>(fResponse, policyDetail)

    }
}
