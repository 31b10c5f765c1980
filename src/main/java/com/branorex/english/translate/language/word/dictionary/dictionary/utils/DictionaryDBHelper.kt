/*
 * Reads a prebuilt SQLite dictionary file from the app's databases folder and turns its rows into
 * lookup results. Each public query first calls openDataBase, which opens the file directly, adds
 * the data_array and sparse_array columns to table other when they are absent, and closes it. The
 * query then takes the helper's writableDatabase into the shared db field. getWordDetails decrypts
 * the ed blob into a JSON array, pulls related serials from it with getOtherIds and fetches their
 * oten rows with getOtherWords. Part-of-speech names are cached in mIDSToPS only after
 * initTypeMapping runs, and query errors are logged while an empty or partial result is returned.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.utils

import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import android.util.SparseArray

import com.branorex.english.translate.language.word.dictionary.dictionary.model.WordDetailsModel

import java.io.File
import java.io.Serializable
import java.nio.charset.Charset
import java.util.Locale

import org.json.JSONArray

/**
 * Opens the outDBFileName file at version 401 unless other values are passed, with no cursor
 * factory.
 */
class DictionaryDBHelper constructor(
    val fContext: Context,
    fDataBaseName: String = outDBFileName,
    fDataBaseVersion: Int = 401
) :
    SQLiteOpenHelper(fContext, fDataBaseName, null, fDataBaseVersion), Serializable {
    /**
     * Shared handle: openDataBase sets it to a handle it then closes, and each query overwrites it
     * with writableDatabase before use.
     */
    private var db: SQLiteDatabase? = null
    /**
     * Maps a type serial to its ps string, and stays empty until initTypeMapping fills it.
     */
    private var mIDSToPS: SparseArray<String?> = SparseArray<String?>()
    private val TAG = "DictionaryDBHelper"
    /**
     * Joins the ids of all inner arrays into one comma list, e.g. [[a,5,6],[b,7]] gives "5,6,7".
     * An empty array gives null, and a parse error returns the ids gathered before it.
     */
    private fun getOtherIds(jsonArray: JSONArray): String? {
        var ids: String? = null
        try {
            val length = jsonArray.length()
            for (i in 0 until length) {
                val group = jsonArray.getJSONArray(i)
                val groupLength = group.length()
                // the first entry of each group is skipped, the rest are ids
                for (j in 1 until groupLength) {
                    ids = if (ids == null) {
                        group.getInt(j).toString()
                    } else {
                        "$ids,${group.getInt(j)}"
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "getOtherIds: Error::" + e.message)
        }
        return ids
    }

    /**
     * ids is spliced straight into the IN list, so it must be a comma-separated list of integers
     * like getOtherIds returns. Each serial maps to [ot, then the decrypted en entries].
     */
    private fun getOtherWords(ids: String): SparseArray<JSONArray> {
        openDataBase()
        db = writableDatabase
        val sparseArray = SparseArray<JSONArray>()
        try {
            val query =
                db!!.rawQuery("SELECT serial,ot,en FROM oten WHERE serial IN (" + ids + ") ", null)
            while (query.moveToNext()){
                val words = JSONArray()
                val serial = query.getInt(0)
                words.put(query.getString(1))
                // A null en column leaves the entry holding only the ot value.
                if (!query.isNull(2)) {
                    val blob = query.getBlob(2)
                    // Blobs of four bytes or fewer are left out, so such a row also keeps only its
                    // ot value.
                    if (blob.size > 4) {
                        val dataBlob = EncryptionUtils.decrypt(blob)
                        val json = String(dataBlob, Charset.forName("UTF-8"))
                        val extra = JSONArray(json)
                        val length = extra.length()
                        for (j in 0 until length) {
                            words.put(extra.get(j))
                        }
                    }
                }
                // A repeated serial would replace the earlier entry under the same key.
                sparseArray.put(serial, words)
            }
            query.close()
        } catch (e: Exception) {
            Log.e(TAG, "getOtherWords: Error::" + e.message)
        }
        return sparseArray
    }

    private fun isColumnExists(
        sqliteDatabase: SQLiteDatabase,
        tableName: String,
        columnToFind: String
    ): Boolean {
        var cursor: Cursor? = null
        return try {
            cursor = sqliteDatabase.rawQuery("PRAGMA table_info($tableName)", null)
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            while (cursor.moveToNext()) {
                val name = cursor.getString(nameIndex)
                if (name == columnToFind) {
                    return true
                }
            }
            false
        } finally {
            // Runs on the early return as well, so the cursor is closed either way.
            cursor?.close()
        }
    }

    /**
     * Acts only when the file already exists at dataDir/databases/outDBFileName. A missing file or
     * any error leaves the schema unchanged and logs nothing.
     */
    private fun openDataBase() {
        try {
            val path =
                ContextWrapper(fContext).applicationInfo.dataDir + "/databases/" + outDBFileName
            if (File(path).exists()) {
                // OPEN_READWRITE is needed by the ALTER TABLE statements below.
                db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE)
                // add the cache columns when the shipped database lacks them
                if (!isColumnExists(db!!, "other", "data_array")) {
                    db?.execSQL("ALTER TABLE other ADD COLUMN data_array TEXT")
                    Log.e(TAG, "openDataBase: Open " + db?.isOpen)
                }
                if (!isColumnExists(db!!, "other", "sparse_array")) {
                    db?.execSQL("ALTER TABLE other ADD COLUMN sparse_array TEXT")
                    Log.e(TAG, "openDataBase: Open " + db?.isOpen)
                }
                // Closes this direct handle, and callers replace db with the helper's
                // writableDatabase right after.
                db?.close()

            }
        } catch (unused: Exception) {

        }
    }


    /**
     * Returns null until initTypeMapping has run, or when the serial has no row in type.
     */
    fun getForwardMappingValue(key: Int): String? {
        return mIDSToPS.get(key)
    }

    /**
     * Looks up each word in eng, joins it to other on serial, and adds Triple(true, eng.word,
     * other.word) per matching row. Words with no match are simply absent, and an empty array
     * returns an empty list without querying.
     */
    fun getMultiWords(words: Array<String>): ArrayList<Triple<Boolean, String?, String?>> {
        openDataBase()
        db = this.writableDatabase
        val arrayList: ArrayList<Triple<Boolean, String?, String?>> = ArrayList()
        if (words.isNotEmpty()) {
            try {
                // one bound placeholder per word
                val sb = StringBuilder()
                sb.append("?")
                val size = words.size
                for (i: Int in 1 until size) {
                    sb.append(",?")
                }
                val rawQuery =
                    db!!.rawQuery(
                        String.format(
                            "SELECT other.word,eng.word FROM eng,other WHERE  ( other.serial = eng.serial ) AND (%s.word in (%s))",
                            *arrayOf<Any?>("eng", sb.toString())
                        ), words
                    )
                while (rawQuery.moveToNext()) {
                    arrayList.add(
                        Triple(
                            true,
                            rawQuery.getString(1),
                            rawQuery.getString(0)
                        )
                    )
                }
                rawQuery.close()
            } catch (e: Exception) {
                Log.e(TAG, "getDataFromWords: Error::" + e.message)
            }
        }
        return arrayList
    }

    /**
     * Uppercases the word and doubles single quotes, so "don't" is matched as DON''T inside the
     * literal, and only the first row is read. It returns null when nothing matches or the query
     * fails before a row is read, while a later failure returns the partly filled model.
     */
    fun getWordDetails(word: String): WordDetailsModel? {
        openDataBase()
        db = writableDatabase
        var wordDetailsModel: WordDetailsModel?
        wordDetailsModel = null
        try {
            val cursor = db!!.rawQuery(
                String.format(
                    "SELECT serial,word,ed,tr,ant,def,exm FROM other WHERE serial = (SELECT serial FROM eng WHERE word = '%s')",
                    *arrayOf<Any?>(
                        word.replace(
                            "'",
                            "''"
                        ).uppercase(Locale.ENGLISH)
                    )
                ), null
            )
            if (cursor.moveToNext()) {
                wordDetailsModel = WordDetailsModel()
                wordDetailsModel.serial = cursor.getString(0)
                wordDetailsModel.word = cursor.getString(1)
                wordDetailsModel.ed = cursor.getBlob(2)
                wordDetailsModel.tr = cursor.getString(3)
                wordDetailsModel.antonyms = cursor.getString(4)
                wordDetailsModel.definition = cursor.getString(5)
                wordDetailsModel.example = cursor.getString(6)
                // The ed blob is decrypted into a JSON array kept as dataArray. Its ids then
                // select the related oten rows stored as sparseArray, which stays unset when no
                // ids are found.
                if (cursor.getBlob(2) != null) {
                    Log.i(
                        TAG,
                        "getWordDetails: \ndataArray::" + String(
                            EncryptionUtils.decrypt(cursor.getBlob(2)),
                            Charset.forName("UTF-8")
                        )
                    )
                    val datas = EncryptionUtils.decrypt(cursor.getBlob(2))
                    wordDetailsModel.dataArray =
                        JSONArray(String(datas, Charset.forName("UTF-8")));
                    val otherIds = getOtherIds(
                        JSONArray(
                            String(
                                EncryptionUtils.decrypt(cursor.getBlob(2)),
                                Charset.forName("UTF-8")
                            )
                        )
                    )
                    if (otherIds != null) {
                        wordDetailsModel.sparseArray = getOtherWords(otherIds)
                    }
                }
            }
            cursor.close()
        } catch (e: Exception) {
            Log.e(TAG, "getWordDetails: Error::" + e.message)
        }
        return wordDetailsModel

    }

    /**
     * Must run before getForwardMappingValue can return anything. Calling it again overwrites the
     * same keys, and an error is printed while the map keeps the rows read before it.
     */
    fun initTypeMapping() {
        try {
            openDataBase()
            db = writableDatabase
            val query = db!!.rawQuery("SELECT serial,ps FROM type ", null)
            while (query.moveToNext()) {
                val key = query.getInt(0)
                val value = query.getString(1)
                mIDSToPS.put(key, value)
            }
            query.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No schema is created or migrated here, and the tables are read as they are in the file.
     */
    override fun onCreate(db: SQLiteDatabase?) {}

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}

    /**
     * Finds up to five eng words that start with the input, in ascending order, and title-cases
     * each one with initCap. For "app" the pattern is 'APP%', and a row APPLE comes back as
     * "Apple".
     */
    fun searchEnglishSuggestionWord(word: String): ArrayList<String> {
        val arrayList: ArrayList<String> = ArrayList()
        try {
            openDataBase()
            db = writableDatabase
            val rawQuery =
                db!!.rawQuery(
                    String.format(
                        Locale.ENGLISH,
                        "SELECT word FROM eng WHERE word like '%s' ORDER BY word ASC LIMIT %d ",
                        *arrayOf<Any?>(
                            "${
                                word.uppercase(Locale.ENGLISH).replace("'", "''")
                            }%", 5
                        )
                    ), null
                )
            while (rawQuery.moveToNext()) {
                arrayList.add(initCap(rawQuery.getString(0)))
            }
            rawQuery.close()
        } catch (e: Exception) {
            Log.e(TAG, "searchEnglishSuggestionWord: Error::" + e.message)
        }
        return arrayList
    }

}
