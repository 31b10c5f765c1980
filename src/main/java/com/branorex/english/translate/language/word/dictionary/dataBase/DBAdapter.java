/*
 * Keeps word, sentence, game-result and conversation records in a prebuilt SQLite file, opened
 * through a nested SQLiteOpenHelper at schema version 4. Each public data method calls open() to
 * put the helper's writable database into the shared static db field, runs one statement or query,
 * and closes the helper again, so callers never need to call open() themselves. onCreate builds no
 * tables, so every query relies on the tables already being in the file. Readers turn cursor rows
 * into lists of strings or model objects and return null when an exception is thrown.
 */
package com.branorex.english.translate.language.word.dictionary.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.branorex.english.translate.language.word.dictionary.model.GameResultModel;
import com.branorex.english.translate.language.word.dictionary.model.SaveDataModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class DBAdapter {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the version stored in the
     * file; the migration below is keyed to reaching 4.
     */
    private static final int DATABASE_VERSION = 4;

    private final Context context;

    private static final String DATABASE_NAME = "hindi_database.sql";

    private static final String TABLE_CONVERSATION_DATA = "ConversationList";
    private static final String DATA = "data";
    private static final String TABLE_GAME_RESULT = "GameResult";
    private static final String TABLE_LEARNING_WORD = "LearningWord";
    private static final String TABLE_LEARNING_SENTENCE = "LearningSentence";


    private static final String WORD_ENG = "word_eng";
    private static final String WORD_HINDI = "word_hindi";
    private static final String WORD_MEANING = "word_meaning";

    private static final String SENTENCE_ENG = "sentence_eng";
    private static final String SENTENCE_HINDI = "sentence_hindi";
    private static final String SENTENCE_MEANING = "sentence_meaning";

    /**
     * Static, so every DBAdapter shares one helper; constructing another adapter replaces the
     * helper that all instances use.
     */
    public static DatabaseHelper DBHelper;

    /**
     * Shared by all instances and overwritten by each open(); it is only valid between an open()
     * and the following close().
     */
    private static SQLiteDatabase db;


    public DBAdapter(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }


    /**
     * Detects a column by running a zero-row SELECT * and asking the cursor for the column's
     * index, which is -1 when absent. Any exception, such as a missing table, yields false, and
     * the finally block closes the cursor on every path.
     */
    public static boolean existsColumnInTable(
            SQLiteDatabase db,
            String tableName,
            String columnToCheck) {
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows but still exposes the table's column names on the cursor.
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            int index = cursor.getColumnIndex(columnToCheck);
            return index != -1;
        } catch (Exception e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    public static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Creates nothing, so a database file that does not exist yet opens with no tables and
         * every query here fails.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.e("TAG", "oldVersion:==>" + oldVersion);
            Log.e("TAG", "newVersion:==>" + newVersion);

            // Only a move into version 4 or later from below 4 enters this branch; for example, 3
            // to 4 enters and 4 to 5 does not. The inner check then limits the column additions to
            // databases that were at version 2 or 3.
            if (oldVersion < 4 && newVersion >= 4) {
                if (oldVersion >= 2) {
                    try {
                        // Checking first lets the step be repeated, since ALTER TABLE ADD COLUMN
                        // fails on a column that already exists.
                        if (!existsColumnInTable(db, TABLE_LEARNING_WORD, WORD_MEANING)) {
                            db.execSQL("ALTER TABLE " + TABLE_LEARNING_WORD +
                                    " ADD COLUMN " + WORD_MEANING + " TEXT");
                        }

                        if (!existsColumnInTable(db, TABLE_LEARNING_SENTENCE, SENTENCE_MEANING)) {
                            db.execSQL("ALTER TABLE " + TABLE_LEARNING_SENTENCE +
                                    " ADD COLUMN " + SENTENCE_MEANING + " TEXT");
                        }
                    } catch (Exception e) {
                        // The error is only printed and not rethrown, so onUpgrade returns
                        // normally and the helper records the new version even if a column was not
                        // added.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns this so that a call can be chained, although every data method here calls open() on
     * its own.
     */
    public DBAdapter open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    /**
     * Closing the helper closes the database that open() stored, so db must not be used again
     * until the next open().
     */
    public void close() {
        DBHelper.close();
    }


    /**
     * Stores the whole JSON object as one text value in the data column; getConversationData
     * returns these strings without parsing them.
     */
    public void insertConversationData(JSONObject jsonObject) {
        open();
        ContentValues initialValues = new ContentValues();
        initialValues.put(DATA, jsonObject.toString());
        db.insert(TABLE_CONVERSATION_DATA, null, initialValues);
        close();
    }

    public void deleteLearningWordData(String word) {
        open();
        // Removes every row whose word_eng equals the argument exactly. String.valueOf turns a
        // null argument into the text "null" rather than binding SQL NULL.
        db.delete(TABLE_LEARNING_WORD, WORD_ENG + " = ?", new String[]{String.valueOf(word)});
        close();
    }

    public void deleteLearningSentenceData(String sentence) {
        open();
        db.delete(TABLE_LEARNING_SENTENCE, SENTENCE_ENG + " = ?", new String[]{String.valueOf(sentence)});
        close();
    }

    /**
     * Returns the data column of each row in cursor order, an empty list when the table is empty,
     * or null after closing the helper if anything throws.
     */
    public ArrayList<String> getConversationData() {
        try {
            open();
            ArrayList<String> al_conv = new ArrayList<>();
            String selectQuery = "SELECT * FROM " + TABLE_CONVERSATION_DATA;
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    String data = cursor.getString(cursor.getColumnIndex(DATA));
                    al_conv.add(data);
                } while (cursor.moveToNext());
                Log.e("TAG", "al_conv:==>" + al_conv);
            }
            cursor.close();
            close();
            return al_conv;
        } catch (Exception e) {
            e.printStackTrace();
            close();
        }
        return null;
    }


    public void insertGameResult(String exam_date, String attended_question, String correct_answer, String wrong_answer, String game_type) {
        open();
        ContentValues initialValues = new ContentValues();
        initialValues.put("exam_date", exam_date);
        initialValues.put("attended_question", attended_question);
        initialValues.put("correct_answer", correct_answer);
        initialValues.put("wrong_answer", wrong_answer);
        initialValues.put("game_type", game_type);

        db.insert(TABLE_GAME_RESULT, null, initialValues);
        close();
    }

    /**
     * Selects only the rows whose game_type equals the argument, bound as a parameter, and maps
     * result_id and the score columns, all read as strings, into GameResultModel objects. No match
     * gives an empty list, and an exception gives null.
     */
    public ArrayList<GameResultModel> getGameResultData(String game_type) {
        try {
            open();
            ArrayList<GameResultModel> al_game_result = new ArrayList<>();
            String selectQuery = "SELECT  * FROM " + TABLE_GAME_RESULT + " where game_type=?";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(game_type)});
            if (cursor.moveToFirst()) {
                do {
                    GameResultModel gameResultModel = new GameResultModel();
                    gameResultModel.setId(cursor.getString(cursor.getColumnIndex("result_id")));
                    gameResultModel.setExam_date(cursor.getString(cursor.getColumnIndex("exam_date")));
                    gameResultModel.setAttended_question(cursor.getString(cursor.getColumnIndex("attended_question")));
                    gameResultModel.setCorrect_answer(cursor.getString(cursor.getColumnIndex("correct_answer")));
                    gameResultModel.setWrong_answer(cursor.getString(cursor.getColumnIndex("wrong_answer")));
                    gameResultModel.setGame_type(cursor.getString(cursor.getColumnIndex("game_type")));


                    al_game_result.add(gameResultModel);
                } while (cursor.moveToNext());
                Log.e("TAG", "al_game_resultL:==>" + al_game_result);
            }
            cursor.close();
            close();
            return al_game_result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * SELECT DISTINCT * collapses rows that are equal in every column, so a word saved twice with
     * identical values is listed once. Rows that differ in any column, including word_meaning, are
     * listed separately.
     */
    public ArrayList<SaveDataModel> getLearningWordData() {
        try {
            open();
            ArrayList<SaveDataModel> al_saved_data = new ArrayList<>();
            String selectQuery = "SELECT DISTINCT * FROM " + TABLE_LEARNING_WORD;
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    SaveDataModel saveDataModel = new SaveDataModel();
                    saveDataModel.setWordEng(cursor.getString(cursor.getColumnIndex(WORD_ENG)));
                    saveDataModel.setWordHin(cursor.getString(cursor.getColumnIndex(WORD_HINDI)));
                    // getColumnIndex returns -1 if word_meaning is missing, which makes getString
                    // throw, so this method returns null on a file that has not gained that
                    // column.
                    saveDataModel.setWordmeaning(cursor.getString(cursor.getColumnIndex(WORD_MEANING)));

                    al_saved_data.add(saveDataModel);
                } while (cursor.moveToNext());
                Log.e("TAG", "al_game_resultL:==>" + al_saved_data);
            }
            cursor.close();
            close();
            return al_saved_data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public ArrayList<SaveDataModel> getLearningSentenceData() {
        try {
            open();
            ArrayList<SaveDataModel> al_saved_data = new ArrayList<>();
            String selectQuery = "SELECT DISTINCT * FROM " + TABLE_LEARNING_SENTENCE;
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    SaveDataModel saveDataModel = new SaveDataModel();
                    saveDataModel.setSentEng(cursor.getString(cursor.getColumnIndex(SENTENCE_ENG)));
                    saveDataModel.setSentHin(cursor.getString(cursor.getColumnIndex(SENTENCE_HINDI)));
                    saveDataModel.setSentencemeaning(cursor.getString(cursor.getColumnIndex(SENTENCE_MEANING)));

                    al_saved_data.add(saveDataModel);
                } while (cursor.moveToNext());
                Log.e("TAG", "al_game_resultL:==>" + al_saved_data);
            }
            cursor.close();
            close();
            return al_saved_data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inserts without checking for duplicates; CheckIsWordDataAlreadyInDBorNot is the way to test
     * for an existing word before saving.
     */
    public void inserLearningWordData(String word_eng, String word_hindi, String word_meaning) {
        open();
        ContentValues initialValues = new ContentValues();
        initialValues.put(WORD_ENG, word_eng);
        initialValues.put(WORD_HINDI, word_hindi);
        initialValues.put(WORD_MEANING, word_meaning);
        db.insert(TABLE_LEARNING_WORD, null, initialValues);
        close();
    }

    public void inserLearningSentenceData(String sentence_eng, String sentence_hindi, String sentence_meaning) {
        open();
        ContentValues initialValues = new ContentValues();
        initialValues.put(SENTENCE_ENG, sentence_eng);
        initialValues.put(SENTENCE_HINDI, sentence_hindi);
        initialValues.put(SENTENCE_MEANING, sentence_meaning);
        db.insert(TABLE_LEARNING_SENTENCE, null, initialValues);
        db.close();
        close();
    }


    /**
     * Reports presence when at least one row has exactly this word_eng, so two copies of a word
     * still give true. The helper is closed on both branches before returning.
     */
    public boolean CheckIsWordDataAlreadyInDBorNot(String str_word_eng) {
        open();
        Cursor cursor = db.rawQuery("Select * from " + TABLE_LEARNING_WORD + " where " + WORD_ENG + "=?", new String[]{str_word_eng});
        if (cursor.getCount() > 0) {
            cursor.close();
            close();
            return true;
        } else {
            cursor.close();
            close();
            return false;
        }
    }

    /**
     * Same presence test as the word check, matching sentence_eng exactly against
     * LearningSentence.
     */
    public boolean CheckIsWordSentenceAlreadyInDBorNot(String str_sentence) {
        open();
        Cursor cursor = db.rawQuery("Select * from " + TABLE_LEARNING_SENTENCE + " where " + SENTENCE_ENG + "=?", new String[]{str_sentence});
        if (cursor.getCount() > 0) {
            cursor.close();
            close();
            return true;
        } else {
            cursor.close();
            close();
            return false;
        }
    }


}
