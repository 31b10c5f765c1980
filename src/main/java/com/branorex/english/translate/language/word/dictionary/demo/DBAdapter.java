/*
 * Keeps a local SQLite store of game results, saved words, saved sentences and conversation JSON,
 * and converts cursor rows into model objects or strings. Every insert, query, delete and lookup
 * method calls open() first, which reopens the writable database into the static db field, and
 * calls close() at the end, so each call runs on its own short-lived connection. The helper and
 * the connection are static, so all instances share them, and constructing a new adapter replaces
 * the helper the others use. The helper creates no tables, so every query depends on the four
 * tables already being in the database file.
 */
package com.branorex.english.translate.language.word.dictionary.demo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.branorex.english.translate.language.word.dictionary.game.model.GameResultModel;
import com.branorex.english.translate.language.word.dictionary.wordSentence.SaveDataModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class DBAdapter {

    private static final String mTag = "DBAdapter";
    /**
     * Android creates or opens the database under this file name. Raising the version makes the
     * helper call onUpgrade with the stored version and this one.
     */
    private static final String DATABASE_NAME = "hindi_database.sql";
    private static final int DATABASE_VERSION = 6;

    private static final String TABLE_GAME_RESULT = "GameResult";
    private static final String TABLE_LEARNING_WORD = "LearningWord";
    private static final String TABLE_LEARNING_SENTENCE = "LearningSentence";
    private static final String TABLE_CONVERSATION_DATA = "ConversationList";

    private static final String WORD_ENG = "word_eng";
    private static final String WORD_HINDI = "word_hindi";
    private static final String WORD_MEANING = "word_meaning";

    private static final String SENTENCE_ENG = "sentence_eng";
    private static final String SENTENCE_HINDI = "sentence_hindi";
    private static final String SENTENCE_MEANING = "sentence_meaning";

    private final static String DATA = "data";
    private final Context context;
    /**
     * Static and public, so the most recently constructed adapter decides which helper every
     * instance opens and closes.
     */
    public static DatabaseHelper DBHelper;
    /**
     * Holds the connection from the latest open() or openReadableDatabase() call. The data methods
     * use it between their own open and close calls.
     */
    private static SQLiteDatabase db;

    // Constructor to initialize DBHelper
    public DBAdapter(Context ctx) {
        this.context = ctx;
        // Constructing the helper does not open the file; the database is opened or upgraded on
        // the first getWritableDatabase or getReadableDatabase call.
        DBHelper = new DatabaseHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Static method to check if a column exists in the specified table
    public static boolean existsColumnInTable(SQLiteDatabase inDatabase, String inTable, String columnToCheck) {
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows but still gives the cursor the table's column names, so the
            // column can be checked without reading any data.
            cursor = inDatabase.rawQuery("SELECT * FROM " + inTable + " LIMIT 0", null);
            return cursor.getColumnIndex(columnToCheck) != -1;
        } catch (Exception e) {
            // Any failure counts as the column being absent, for example when the table itself
            // does not exist.
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // Inner class for database creation and upgrade
    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // No table creation logic here
            Log.e(mTag, "onCreate: ");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.e(mTag, "onUpgrade: oldVersion:==>" + oldVersion + ", newVersion:==>" + newVersion);
            // Runs only when the stored version is from 2 to 4 inclusive and the target is at
            // least 4. A move from 3 to 6 adds the columns, but a move from 5 to 6 or from 1 to 6
            // changes nothing.
            if (oldVersion <= 4 && newVersion >= 4 && oldVersion >= 2) {
                try {
                    // The column checks stop an ALTER from failing when the column is already
                    // there. Any other error is printed and the upgrade continues, so the version
                    // still advances.
                    if (!existsColumnInTable(db, TABLE_LEARNING_WORD, "word_meaning")) {
                        String ADD_NEW_COLUMN_WORD_MEANING = "ALTER TABLE LearningWord ADD COLUMN word_meaning TEXT";
                        db.execSQL(ADD_NEW_COLUMN_WORD_MEANING);
                    }
                    if (!existsColumnInTable(db, TABLE_LEARNING_SENTENCE, "sentence_meaning")) {
                        String ADD_NEW_COLUMN_SENT_MEANING = "ALTER TABLE LearningSentence ADD COLUMN sentence_meaning TEXT";
                        db.execSQL(ADD_NEW_COLUMN_SENT_MEANING);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

    // Method to close the database
    public void close() {
        DBHelper.close();
    }

    // Method to open the writable database
    public DBAdapter open() throws SQLException {
        // On the first call this may trigger onCreate or onUpgrade before it returns the
        // connection.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    // Method to open the readable database
    public DBAdapter openReadableDatabase() throws SQLException {
        db = DBHelper.getReadableDatabase();
        return this;
    }

    // Method to get DBHelper
    public DatabaseHelper getDBHelper() {
        return DBHelper;
    }

    // Insert game result
    public void insertGameResult(String examDate, String totalQue, String totalCrAns, String WrongAns, String gameType) {
        // Every value is stored as text exactly as given. The insert's return value, which is -1
        // on failure, is ignored.
        open();
        ContentValues values = new ContentValues();
        values.put("exam_date", examDate);
        values.put("attended_question", totalQue);
        values.put("correct_answer", totalCrAns);
        values.put("wrong_answer", WrongAns);
        values.put("game_type", gameType);
        db.insert(TABLE_GAME_RESULT, null, values);
        close();
    }

    // Get game result data for a game type
    public ArrayList<GameResultModel> getGameResultData(String game_type) {
        try {
            open();
            ArrayList<GameResultModel> al_game_result = new ArrayList<>();
            // The game type is bound as a parameter instead of being joined into the SQL.
            // String.valueOf turns a null argument into the text "null", so a null type matches
            // rows whose game_type is that literal text.
            String query = "SELECT  * FROM " + TABLE_GAME_RESULT + " where game_type=?";
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(game_type)});
            // When there are no rows, the loop is skipped and an empty list is returned. A null
            // return means an exception was thrown, for example when a named column is missing and
            // getColumnIndex gives -1.
            if (cursor.moveToFirst()) {
                do {
                    GameResultModel model = new GameResultModel();
                    // Column indexes are looked up by name on each row, so the mapping does not
                    // depend on column order in the table.
                    model.setId(cursor.getString(cursor.getColumnIndex("result_id")));
                    model.setExamDate(cursor.getString(cursor.getColumnIndex("exam_date")));
                    model.setAttendedQuestion(cursor.getString(cursor.getColumnIndex("attended_question")));
                    model.setCorrectAnswer(cursor.getString(cursor.getColumnIndex("correct_answer")));
                    model.setWrongAnswer(cursor.getString(cursor.getColumnIndex("wrong_answer")));
                    model.setGameType(cursor.getString(cursor.getColumnIndex("game_type")));
                    al_game_result.add(model);
                } while (cursor.moveToNext());
                Log.e(mTag, "getGameResultData: al_game_resultL:==>" + al_game_result);
            }
            cursor.close();
            close();
            return al_game_result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Insert learning word data
    public void inserLearningWordData(String word_eng, String word_hindi, String word_meaning) {
        open();
        ContentValues values = new ContentValues();
        values.put(WORD_ENG, word_eng);
        values.put(WORD_HINDI, word_hindi);
        values.put(WORD_MEANING, word_meaning);
        db.insert(TABLE_LEARNING_WORD, null, values);
        close();
    }

    // Insert learning sentence data
    public void inserLearningSentenceData(String sentence_eng, String sentence_hindi, String sentence_meaning) {
        open();
        ContentValues values = new ContentValues();
        values.put(SENTENCE_ENG, sentence_eng);
        values.put(SENTENCE_HINDI, sentence_hindi);
        values.put(SENTENCE_MEANING, sentence_meaning);
        db.insert(TABLE_LEARNING_SENTENCE, null, values);
        db.close();
        close();
    }

    // Insert conversation data
    public void insertConversationData(JSONObject joDetails) {
        open();
        ContentValues values = new ContentValues();
        // The whole JSON object is stored as one text value in the data column.
        // getConversationData returns it unparsed.
        values.put(DATA, joDetails.toString());
        db.insert(TABLE_CONVERSATION_DATA, null, values);
        close();
    }

    // Get conversation data
    public ArrayList<String> getConversationData() {
        try {
            open();
            ArrayList<String> al_conv = new ArrayList<>();
            // No ORDER BY is given, so rows come back in whatever order SQLite scans the table.
            String query = "SELECT * FROM " + TABLE_CONVERSATION_DATA;
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    // Only the data column is read. Any other columns in the table are ignored.
                    al_conv.add(cursor.getString(cursor.getColumnIndex(DATA)));
                } while (cursor.moveToNext());
                Log.e(mTag, "getConversationData: al_conv:==>" + al_conv);
            }
            cursor.close();
            close();
            return al_conv;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Get learning sentence data
    public ArrayList<SaveDataModel> getLearningSentenceData() {
        try {
            open();
            ArrayList<SaveDataModel> al_sent_list = new ArrayList<>();
            // DISTINCT only merges rows that are identical in every column. Two saves of the same
            // sentence stay separate if any stored column differs, such as the meaning.
            String query = "SELECT DISTINCT * FROM " + TABLE_LEARNING_SENTENCE;
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    SaveDataModel model = new SaveDataModel();
                    model.setSentEng(cursor.getString(cursor.getColumnIndex(SENTENCE_ENG)));
                    model.setSentHin(cursor.getString(cursor.getColumnIndex(SENTENCE_HINDI)));
                    model.setSentenceMeaning(cursor.getString(cursor.getColumnIndex(SENTENCE_MEANING)));
                    al_sent_list.add(model);
                } while (cursor.moveToNext());
                // The list is logged only when at least one row was read.
                Log.e(mTag, "getLearningSentenceData: al_game_resultL:==>" + al_sent_list);
            }
            cursor.close();
            close();
            return al_sent_list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Get learning word data
    public ArrayList<SaveDataModel> getLearningWordData() {
        try {
            open();
            ArrayList<SaveDataModel> al_word_list = new ArrayList<>();
            // The same DISTINCT rule applies here: rows collapse only when all of their columns
            // match.
            String query = "SELECT DISTINCT * FROM " + TABLE_LEARNING_WORD;
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    SaveDataModel model = new SaveDataModel();
                    model.setWordEng(cursor.getString(cursor.getColumnIndex(WORD_ENG)));
                    model.setWordHin(cursor.getString(cursor.getColumnIndex(WORD_HINDI)));
                    // Rows written before the upgrade added word_meaning have NULL there, so the
                    // model receives a null meaning.
                    model.setWordMeaning(cursor.getString(cursor.getColumnIndex(WORD_MEANING)));
                    al_word_list.add(model);
                } while (cursor.moveToNext());
                Log.e(mTag, "getLearningWordData: al_game_resultL:==>" + al_word_list);
            }
            cursor.close();
            close();
            return al_word_list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Delete learning sentence data
    public void deleteLearningSentenceData(String sentence) {
        open();
        // Removes every row whose English sentence matches exactly, including duplicates. The
        // match is on the English text only, not on the Hindi text or the meaning.
        db.delete(TABLE_LEARNING_SENTENCE, SENTENCE_ENG + " = ?", new String[]{String.valueOf(sentence)});
        close();
    }

    // Delete learning word data
    public void deleteLearningWordData(String word) {
        open();
        // Removes all rows with exactly this English word. A word with no matching row leaves the
        // table unchanged.
        db.delete(TABLE_LEARNING_WORD, WORD_ENG + " = ?", new String[]{String.valueOf(word)});
        close();
    }

    // Check if a word is already saved in the database
    public boolean CheckIsWordDataAlreadyInDBorNot(String sWord) {
        open();
        String Query = "Select * from " + TABLE_LEARNING_WORD + " where " + WORD_ENG + " = ?";
        // The word is passed straight to the bind arguments, without String.valueOf as in the
        // delete methods, so a null argument is not turned into the text "null" here.
        Cursor cursor = db.rawQuery(Query, new String[]{sWord});
        // A count of zero means no saved row has this English word, so the method reports false.
        // Both paths close the cursor and the connection before they return.
        if (cursor.getCount() <= 0) {
            cursor.close();
            close();
            return false;
        }
        cursor.close();
        close();
        return true;
    }

    // Check if a sentence is already saved in the database
    public boolean CheckIsWordSentenceAlreadyInDBorNot(String sttSentence) {
        open();
        String Query = "Select * from " + TABLE_LEARNING_SENTENCE + " where " + SENTENCE_ENG + " = ?";
        Cursor cursor = db.rawQuery(Query, new String[]{sttSentence});
        // Works the same way as the word check, but on the English text of the sentence table, and
        // matching is exact and case-sensitive under SQLite's default comparison.
        if (cursor.getCount() <= 0) {
            cursor.close();
            close();
            return false;
        }
        cursor.close();
        close();
        return true;
    }
}
