/*
 * Stores quiz results and the words and sentences a user saves for study in one local SQLite
 * database of three tables, opened through SQLiteOpenHelper. Each public method fetches the
 * helper's database, runs one insert, query or delete, and maps rows to GameResultModel or
 * SaveDataModel lists. The word and sentence tables have the same columns and are looked up and
 * deleted by their English text. The list readers and the positive existence checks close the
 * helper after reading; a later readableDatabase or writableDatabase call opens it again.
 */
package com.branorex.english.translate.language.word.dictionary.demo

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.branorex.english.translate.language.word.dictionary.game.model.GameResultModel
import com.branorex.english.translate.language.word.dictionary.wordSentence.SaveDataModel
import java.io.Serializable

/**
 * File name and schema version have defaults, so a plain NewDBAdapter(context) opens version 3 of
 * new_hindi_database.db; onCreate runs only when that file does not yet exist.
 */
class NewDBAdapter(
    val fContext: Context,
    fDataBaseName: String = "new_hindi_database.db",
    fDataBaseVersion: Int = 3
) :
    SQLiteOpenHelper(fContext, fDataBaseName, null, fDataBaseVersion), Serializable {

    //region DataBase Tables
    private val mGameResultTable = "GameResultTable"
    private val mLearningWordTable = "LearningWordTable"
    private val mLearningSentenceTable = "LearningSentenceTable"

    //endregion

    //region DataBase Attributes
    private val keyID = "Id"

    /**
     * All result columns are TEXT, so counts such as 10 attended, 7 correct and 3 wrong are stored
     * and returned as the strings "10", "7" and "3".
     */
    private val keyExamDate = "ExamDate"
    private val keyAttendedQuestion = "AttendedQuestion"
    private val keyCorrectAnswer = "CorrectAnswer"
    private val keyWrongAnswer = "WrongAnswer"
    private val keyGameType = "GameType"

    /**
     * Shared by the word and sentence tables, which is why one set of keys serves both and only
     * the table name tells the two apart.
     */
    private val keyTextEnglish = "TextEnglish"
    private val keyTextHindi = "TextHindi"

    private val keyTextMeaning = "TextMeaning"

    //endregion


    //region Database Creation
    override fun onCreate(db: SQLiteDatabase?) {
        // The parameter is nullable in this override, so all three CREATE statements are skipped
        // when no database is passed.
        if (db != null) {
            val mGameResultTable =
                "CREATE TABLE $mGameResultTable(" +
                        "$keyID INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "${this.keyExamDate} TEXT," +
                        "${this.keyAttendedQuestion} TEXT," +
                        "${this.keyCorrectAnswer} TEXT," +
                        "${this.keyWrongAnswer} TEXT," +
                        "${this.keyGameType} TEXT)"

            val mLearningWordTable = "CREATE TABLE $mLearningWordTable(" +
                    "$keyID INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "$keyTextEnglish TEXT," +
                    "$keyTextHindi TEXT," +
                    "$keyTextMeaning TEXT)"

            val mLearningSentenceTable = "CREATE TABLE $mLearningSentenceTable(" +
                    "$keyID INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "$keyTextEnglish TEXT," +
                    "$keyTextHindi TEXT," +
                    "$keyTextMeaning TEXT)"

            db.execSQL(mGameResultTable)
            db.execSQL(mLearningWordTable)
            db.execSQL(mLearningSentenceTable)

        }
    }

    /**
     * Changing the version runs no statements here, so existing tables keep the columns onCreate
     * gave them.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    //endregion

    //region Database Operation Methods

    //region Game Result Table DB Operation Methods
    fun saveGameResult(
        fExamDate: String,
        fAttendedQuestion: String,
        fCorrectAnswer: String,
        fWrongAnswer: String,
        fGameType: String
    ) {
        // Inserts one row with a fresh Id. The row id that insert returns is not used.
        val mContentValues = ContentValues()

        mContentValues.put(keyExamDate, fExamDate)
        mContentValues.put(keyAttendedQuestion, fAttendedQuestion)
        mContentValues.put(keyCorrectAnswer, fCorrectAnswer)
        mContentValues.put(keyWrongAnswer, fWrongAnswer)
        mContentValues.put(keyGameType, fGameType)

        val mDatabase = this.writableDatabase
        mDatabase.insert(mGameResultTable, null, mContentValues)


    }

    /**
     * Returns every result row whose GameType equals the argument exactly, in the order the query
     * gives them. If the query or the mapping throws, the trace is printed and the rows gathered
     * so far are returned, which may be an empty list.
     */
    fun getGameResultData(fGameType: String): ArrayList<GameResultModel> {
        val resultArray = arrayListOf<GameResultModel>()

        try {

            val mDatabase = this.readableDatabase
            val query = "SELECT * FROM $mGameResultTable WHERE $keyGameType = ?"
            val mCursor = mDatabase.rawQuery(query, arrayOf(fGameType))


            while (mCursor.moveToNext()) {
                val mGameResultModel = GameResultModel()

                // The integer key is converted to a String because the model holds it as text.
                mGameResultModel.id =
                    mCursor.getInt(mCursor.getColumnIndex(keyID)).toString()
                mGameResultModel.examDate =
                    mCursor.getString(mCursor.getColumnIndex(keyExamDate))
                mGameResultModel.attendedQuestion =
                    mCursor.getString(mCursor.getColumnIndex(keyAttendedQuestion))
                mGameResultModel.correctAnswer =
                    mCursor.getString(mCursor.getColumnIndex(keyCorrectAnswer))
                mGameResultModel.wrongAnswer =
                    mCursor.getString(mCursor.getColumnIndex(keyWrongAnswer))
                mGameResultModel.gameType =
                    mCursor.getString(mCursor.getColumnIndex(keyGameType))

                resultArray.add(mGameResultModel)

            }

            // The cursor and then the whole helper are closed only after the loop has finished
            // without error.
            mCursor.close()
            this.close()


        } catch (e: Exception) {
            e.printStackTrace()

        }

        return resultArray
    }


    //endregion

    //region Save Learning Data Table DB Operation Methods

    fun isWordDataAvailable(fWord: String): Boolean {
        // True when at least one row has this exact English text. Nothing stops duplicates, so
        // callers can check here before saving a word.
        val mDatabase = this.readableDatabase
        val query = "SELECT * FROM $mLearningWordTable WHERE $keyTextEnglish = ?"
        val mCursor = mDatabase.rawQuery(query, arrayOf(fWord))
        // count runs the query and gives the number of matches; any value above zero is treated as
        // present.
        if (mCursor.count > 0) {
            mCursor.close()
            this.close()
            return true
        } else {

            mCursor.close()
        }

        return false
    }

    /**
     * No uniqueness is enforced, so saving the same English word twice leaves two rows.
     */
    fun saveLearningWordData(fTextEnglish: String, fTextHindi: String, fTextMeaning: String) {
        val mContentValues = ContentValues()

        mContentValues.put(keyTextEnglish, fTextEnglish)
        mContentValues.put(keyTextHindi, fTextHindi)
        mContentValues.put(keyTextMeaning, fTextMeaning)

        val mDatabase = this.writableDatabase
        mDatabase.insert(mLearningWordTable, null, mContentValues)


    }

    /**
     * Reads every saved word with no filter or ORDER BY clause and fills only the word fields of
     * each model. On an exception it prints the trace and returns what was collected.
     */
    fun getLearningWordData(): ArrayList<SaveDataModel> {
        val resultArray = arrayListOf<SaveDataModel>()

        try {
            val mDatabase = this.readableDatabase
            val query = "SELECT * FROM $mLearningWordTable"
            val mCursor = mDatabase.rawQuery(query, null)


            while (mCursor.moveToNext()) {
                val mSaveDataModel = SaveDataModel()

                mSaveDataModel.wordEng =
                    mCursor.getString(mCursor.getColumnIndex(keyTextEnglish))
                mSaveDataModel.wordHin =
                    mCursor.getString(mCursor.getColumnIndex(keyTextHindi))
                mSaveDataModel.wordMeaning =
                    mCursor.getString(mCursor.getColumnIndex(keyTextMeaning))

                resultArray.add(mSaveDataModel)

            }

            mCursor.close()
            this.close()


        } catch (e: Exception) {
            e.printStackTrace()

        }

        return resultArray
    }

    /**
     * The English text is bound as a parameter, so quotes in a word cannot change the SQL.
     */
    fun deleteLearningWordData(fWord: String) {
        val mDatabase = this.writableDatabase
        val whereClause = "$keyTextEnglish = ?"
        // Every row with this English text is removed, including duplicates; if none match,
        // nothing changes.
        mDatabase.delete(mLearningWordTable, whereClause, arrayOf(fWord))

    }

    //endregion

    //region Save Learning Sentence Table Operation Methods
    fun isSentenceDataAvailable(fSentence: String): Boolean {
        // Same check as isWordDataAvailable, run on the sentence table.
        val mDatabase = this.readableDatabase
        val query = "SELECT * FROM $mLearningSentenceTable WHERE $keyTextEnglish = ?"
        val mCursor = mDatabase.rawQuery(query, arrayOf(fSentence))
        if (mCursor.count > 0) {
            mCursor.close()
            this.close()
            return true
        } else {

            mCursor.close()
        }

        return false
    }

    /**
     * Like saveLearningWordData, but the row goes to the sentence table, again with no check for
     * duplicates.
     */
    fun saveLearningSentenceData(fTextEnglish: String, fTextHindi: String, fTextMeaning: String) {
        val mContentValues = ContentValues()

        mContentValues.put(keyTextEnglish, fTextEnglish)
        mContentValues.put(keyTextHindi, fTextHindi)
        mContentValues.put(keyTextMeaning, fTextMeaning)

        val mDatabase = this.writableDatabase
        mDatabase.insert(mLearningSentenceTable, null, mContentValues)


    }

    fun getLearningSentenceData(): ArrayList<SaveDataModel> {
        val resultArray = arrayListOf<SaveDataModel>()

        try {
            val mDatabase = this.readableDatabase
            val query = "SELECT * FROM $mLearningSentenceTable"
            val mCursor = mDatabase.rawQuery(query, null)


            while (mCursor.moveToNext()) {
                val mSaveDataModel = SaveDataModel()

                // Sentence rows fill the sent fields of SaveDataModel rather than the word fields,
                // though both tables use the same columns.
                mSaveDataModel.sentEng =
                    mCursor.getString(mCursor.getColumnIndex(keyTextEnglish))
                mSaveDataModel.sentHin =
                    mCursor.getString(mCursor.getColumnIndex(keyTextHindi))
                mSaveDataModel.sentenceMeaning =
                    mCursor.getString(mCursor.getColumnIndex(keyTextMeaning))

                resultArray.add(mSaveDataModel)

            }

            mCursor.close()
            this.close()


        } catch (e: Exception) {
            e.printStackTrace()

        }

        return resultArray
    }

    /**
     * Removes all sentence rows whose English text matches exactly, so two saved copies of a
     * sentence are deleted together.
     */
    fun deleteLearningSentenceData(fSentence: String) {
        val mDatabase = this.writableDatabase
        val whereClause = "$keyTextEnglish = ?"
        mDatabase.delete(mLearningSentenceTable, whereClause, arrayOf(fSentence))

    }

    //endregion


    //endregion
}
