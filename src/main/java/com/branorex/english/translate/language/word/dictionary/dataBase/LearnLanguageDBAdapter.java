/*
 * Stores the language-learning content (rounds, stages, sub-stages, question items, test questions
 * and per-round unlock values) in a local SQLite file and rebuilds model objects from its rows.
 * Each query or write method calls open() itself, so callers need no separate open step. open()
 * points the shared static db at a connection from the nested helper, which creates the six tables
 * on first use. Inserts use replace-on-conflict, so writing a row again with the same key
 * refreshes it. Readers build one model per row and, for question items, also parse the answers
 * text as JSON into an options list.
 */
package com.branorex.english.translate.language.word.dictionary.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.BeginerStageDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundDataModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.SubStageModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.UnlockRoundsModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One adapter wraps the whole database; the table-name constants are public, while the column
 * names stay private to the schema and the cursor reads.
 */
public class LearnLanguageDBAdapter {

    /**
     * Static, so every adapter instance shares one handle; each open() call reassigns it and the
     * methods below use whatever it was last set to.
     */
    private static SQLiteDatabase db;
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "learn_languages.db";


    public static final String TABLE_NAME_STAGE = "StageData";
    public static final String TABLE_NAME_SUBSTAGE = "SubStage";
    public static final String TABLE_NAME_SUBSTAGE_LEVEL = "SubStageDataLevel";
    public static final String TABLE_NAME_ROUND = "Round";
    public static final String TABLE_NAME_UNLOCK_ROUND = "UnlockRound";
    public static final String TABLE_NAME_TEST = "Test";

    private static final String ID = "id";
    private static final String LEVEL_ID = "level_id";
    private static final String STAGE_ID = "stage_id";
    private static final String SUB_STAGE_ID = "sub_stage_id";
    private static final String ANSWERS = "answers";
    private static final String HINT = "hint";
    private static final String CORRECT_ANSWER = "correct_answer";
    private static final String QUESTION = "question";
    private static final String POSITION = "position";
    private static final String IMAGE_PATH = "image_path";
    private static final String IMAGE_NAME = "image_name";
    private static final String TYPE = "type";
    private static final String ROUND_ID = "round_id";
    private static final String STAGE = "stage";
    private static final String NAME = "name";
    private static final String UNLOCK = "unlock";
    private static final String IMAGE = "image";
    private static final String LEVEL = "level";
    private static final String IS_ACTIVE = "is_active";
    private static final String SUB_STAGE = "sub_stage";
    private static final String COUNT = "count";

    /**
     * Static and public, but the constructor replaces it, so creating a second adapter swaps the
     * helper used by all existing instances too.
     */
    public static DatabaseHelper DBHelper;
    private final Context context;

    private String TAG = "TAG";

    /**
     * Only builds the helper; no database file is opened or created until a method calls open().
     */
    public LearnLanguageDBAdapter(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }



    /**
     * Supplies the file name and schema version to SQLiteOpenHelper, which calls onCreate when the
     * file is first created and onUpgrade when the stored version is lower than DATABASE_VERSION.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Round.level_id is a TEXT column, and getAllRoundList compares it with an unquoted
            // number; SQLite gives the literal text affinity in that comparison, so a stored value
            // such as 3 still matches level 3.
            db.execSQL(" CREATE TABLE IF NOT EXISTS " + TABLE_NAME_ROUND + " (" +
                    ID + " INTEGER PRIMARY KEY," +
                    LEVEL_ID + " TEXT," +
                    NAME + " TEXT," +
                    UNLOCK + " TEXT," +
                    IMAGE + " TEXT);");
            db.execSQL(" CREATE TABLE IF NOT EXISTS " + TABLE_NAME_STAGE + " (" +
                    ID + " INTEGER PRIMARY KEY," +
                    LEVEL_ID + " TEXT," +
                    ROUND_ID + " INTEGER," +
                    STAGE + " TEXT," +
                    COUNT + " INTEGER);");
            // level_id, round_id and stage_id are all TEXT here, unlike the INTEGER round_id in
            // StageData, so insertSubStage takes these ids as strings.
            db.execSQL(" CREATE TABLE IF NOT EXISTS " + TABLE_NAME_SUBSTAGE + " (" +
                    ID + " INTEGER PRIMARY KEY," +
                    LEVEL_ID + " TEXT," +
                    ROUND_ID + " TEXT," +
                    STAGE_ID + " TEXT," +
                    SUB_STAGE + " TEXT);");
            // image_name exists in this table, but insertSubStageData never writes it, so rows
            // inserted through this class leave it NULL.
            db.execSQL(" CREATE TABLE IF NOT EXISTS " + TABLE_NAME_SUBSTAGE_LEVEL + " (" +
                    ID + " INTEGER PRIMARY KEY," +
                    TYPE + " TEXT," +
                    ROUND_ID + " INTEGER," +
                    QUESTION + " TEXT," +
                    ANSWERS + " TEXT," +
                    CORRECT_ANSWER + " TEXT," +
                    SUB_STAGE_ID + " INTEGER," +
                    POSITION + " TEXT," +
                    IMAGE_PATH + " TEXT," +
                    IMAGE_NAME + " TEXT);");
            // Test has no primary key or unique column, so the replace conflict rule in
            // insertTestData never fires, and each call adds another row.
            db.execSQL(" CREATE TABLE IF NOT EXISTS " + TABLE_NAME_TEST + " (" +
                    TYPE + " TEXT," +
                    QUESTION + " TEXT," +
                    ANSWERS + " TEXT," +
                    CORRECT_ANSWER + " TEXT," +
                    ROUND_ID + " INTEGER," +
                    POSITION + " INTEGER);");
            // round_id is the key here, so each round holds at most one unlock value and a later
            // insert for the same round overwrites the earlier one.
            db.execSQL(" CREATE TABLE IF NOT EXISTS " + TABLE_NAME_UNLOCK_ROUND + " (" +
                    ROUND_ID + " INTEGER PRIMARY KEY," +
                    UNLOCK + " INTEGER);");
        }

        /**
         * Runs when DATABASE_VERSION is raised above the version stored in the file. It only logs
         * the two versions and then reruns onCreate.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.e("TAG", "onUpgrade: ");
            Log.e("TAG", "onUpgrade: oldVersion >> "+oldVersion);
            Log.e("TAG", "onUpgrade: newVersion >> "+newVersion);

            // Every CREATE uses IF NOT EXISTS, so this only adds tables that are missing; existing
            // tables keep their old columns and data.
            onCreate(db);
        }
    }

    /**
     * The readable handle from the helper is the same writable connection when the disk allows it,
     * so the inserts and deletes that follow can write through db. Returning this allows a chained
     * call.
     */
    public LearnLanguageDBAdapter open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        db = DBHelper.getReadableDatabase();
        return this;
    }

    /**
     * Closes the helper's connection; the next call to open() obtains a new one.
     */
    public void close() {
        DBHelper.close();
    }

    /**
     * Uses a bound ? argument and returns true when at least one StageData row has this id.
     */
    public boolean checkStageDataAlreadyInDBorNot(int id) {
        this.open();
        Cursor cur = db.rawQuery("Select * from StageData where id=?", new String[]{String.valueOf(id)});
        if (cur.getCount() <= 0) {
            cur.close();
            return false;
        }
        cur.close();
        db.close();
        return true;
    }

    /**
     * Same check as for StageData, applied to the SubStage table by id.
     */
    public boolean checkSubStageAlreadyInDBorNot(int id) {
        this.open();
        Cursor cur = db.rawQuery("Select * from SubStage where id=?", new String[]{String.valueOf(id)});
        if (cur.getCount() <= 0) {
            cur.close();
            return false;
        }
        cur.close();
        db.close();
        return true;
    }

    /**
     * Same check applied to SubStageDataLevel, the table that holds the individual question items.
     */
    public boolean checkSubStageDataAlreadyInDBorNot(int id) {
        this.open();
        Cursor cur = db.rawQuery("Select * from SubStageDataLevel where id=?", new String[]{String.valueOf(id)});
        if (cur.getCount() <= 0) {
            cur.close();
            return false;
        }
        cur.close();
        db.close();
        return true;
    }

    /**
     * Deletes by primary key, so at most one row goes; an unknown id deletes nothing and raises no
     * error.
     */
    public void deleteStageData(int id) {
        this.open();
        db.delete(TABLE_NAME_STAGE, ID + " = ?", new String[]{String.valueOf(id)});
        this.close();
    }

    public void deleteSubStage(int id) {
        this.open();
        db.delete(TABLE_NAME_SUBSTAGE, ID + " = ?", new String[]{String.valueOf(id)});
        this.close();
    }

    public void deleteSubStageData(int id) {
        this.open();
        db.delete(TABLE_NAME_SUBSTAGE_LEVEL, ID + " = ?", new String[]{String.valueOf(id)});
        this.close();
    }

    /**
     * The name is joined straight into the SQL text, and IF EXISTS makes a missing table a no-op;
     * an SQLException is printed and not rethrown.
     */
    public void delete_table(String tableName) {
        try {
            this.open();
            db.execSQL(("DROP TABLE IF EXISTS " + tableName));
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops Round, StageData, SubStage and SubStageDataLevel and leaves Test and UnlockRound in
     * place. onCreate runs only when the file is created or upgraded, so open() does not recreate
     * the dropped tables.
     */
    public void delete_All_tables() {
        try {
            this.open();
            db.execSQL(("DROP TABLE IF EXISTS " + TABLE_NAME_ROUND));
            db.execSQL(("DROP TABLE IF EXISTS " + TABLE_NAME_STAGE));
            db.execSQL(("DROP TABLE IF EXISTS " + TABLE_NAME_SUBSTAGE));
            db.execSQL(("DROP TABLE IF EXISTS " + TABLE_NAME_SUBSTAGE_LEVEL));
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every Round row for the level, an empty list when none match, or null when any
     * exception is thrown.
     */
    public ArrayList<RoundDataModel> getAllRoundList(int level_id) {
        try {
            ArrayList<RoundDataModel> list = new ArrayList<>();
            this.open();
            // level_id is an int, so concatenating it can only produce a number in the SQL text.
            String getData = "SELECT * FROM " + TABLE_NAME_ROUND + " WHERE " + LEVEL_ID + " = " + level_id;
            Cursor cur = db.rawQuery(getData, null);
            // rawQuery returns a cursor before the first row, so moveToFirst is needed before the
            // do-while; checking the count first stops that loop from reading an empty cursor.
            if (cur != null && cur.getCount() > 0) { //if table not empty
                cur.moveToFirst();

                do {
                    RoundDataModel roundDataModel = new RoundDataModel();

                    roundDataModel.setId(cur.getInt(cur.getColumnIndex(ID)));
                    roundDataModel.setLevelId(cur.getString(cur.getColumnIndex(LEVEL_ID)));
                    roundDataModel.setName(cur.getString(cur.getColumnIndex(NAME)));
                    roundDataModel.setUnlock(cur.getString(cur.getColumnIndex(UNLOCK)));
                    roundDataModel.setImage(cur.getString(cur.getColumnIndex(IMAGE)));
                    list.add(roundDataModel);
                } while (cur.moveToNext());
            }
            cur.close();
            db.close();

            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads every question item of a round across all its sub-stages, in the shape that
     * getSubStageData uses for a single sub-stage, and adds a parsed options list.
     */
    public ArrayList<DataGameObject1> getAllSubStageData(int round_id) {
        try {
            this.open();
            String getData = "SELECT * FROM " + TABLE_NAME_SUBSTAGE_LEVEL + " WHERE  " + ROUND_ID + " = " + round_id;
            Cursor cur = db.rawQuery(getData, null);
            ArrayList<DataGameObject1> list = new ArrayList();
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();

                do {
                    DataGameObject1 dataGameObject1 = new DataGameObject1();

                    dataGameObject1.setId(cur.getInt(cur.getColumnIndex(ID)));
                    dataGameObject1.setType(cur.getString(cur.getColumnIndex(TYPE)));
                    dataGameObject1.setRound_id(cur.getInt(cur.getColumnIndex(ROUND_ID)));
                    dataGameObject1.setQuestion(cur.getString(cur.getColumnIndex(QUESTION)));
                    dataGameObject1.setAnswers(cur.getString(cur.getColumnIndex(ANSWERS)));
                    dataGameObject1.setCorrect_answer(cur.getString(cur.getColumnIndex(CORRECT_ANSWER)));
                    dataGameObject1.setSub_stage_id(cur.getInt(cur.getColumnIndex(SUB_STAGE_ID)));
                    dataGameObject1.setPosition(cur.getInt(cur.getColumnIndex(POSITION)));

                    try {
                        // Empty answers text skips parsing, so that item keeps no options list. A
                        // NULL answers value makes this call throw, which sends control to the
                        // catch below.
                        if (!cur.getString(cur.getColumnIndex(ANSWERS)).isEmpty()) {
                            ArrayList<String> options_list = new ArrayList<>();
                            Log.e(TAG, "getAllSubStageData: test-->>>"+cur.getString(cur.getColumnIndex(ANSWERS)) );
                            // Text starting with "[" is parsed as an array and any other
                            // non-empty text as an object.
                            if (cur.getString(cur.getColumnIndex(ANSWERS)) != null) {
                                // Example: ["cat","dog"] becomes the options cat and dog, while
                                // {"a":"cat","b":"dog"} takes the else branch and becomes a=cat
                                // and b=dog, in the order that names() returns.
                                if (cur.getString(cur.getColumnIndex(ANSWERS)).startsWith("[")) {
                                    JSONArray jsonArry = new JSONArray(cur.getString(cur.getColumnIndex(ANSWERS)));
                                    for (int j = 0; j < jsonArry.length(); j++) {
                                        options_list.add(jsonArry.get(j).toString());
                                    }
                                    dataGameObject1.setOptions_list(options_list);
                                } else {
                                    JSONObject jsnObj = new JSONObject(cur.getString(cur.getColumnIndex(ANSWERS)));
                                    for (int j = 0; j < jsnObj.length(); j++) {
                                        options_list.add(jsnObj.names().get(j) + "=" + jsnObj.get(String.valueOf(jsnObj.names().get(j))));
                                    }
                                }
                                dataGameObject1.setOptions_list(options_list);
                            }

                        }
                    } catch (Exception e) {
                        // A failed parse is retried once as a JSON object. If that also throws,
                        // the item is still added, just without an options list.
                        e.printStackTrace();
                        try {
                            ArrayList<String> options_list = new ArrayList<>();
                            JSONObject jsnObj = new JSONObject(cur.getString(cur.getColumnIndex(ANSWERS)));
                            for (int j = 0; j < jsnObj.length(); j++) {
                                options_list.add(jsnObj.names().get(j) + "=" + jsnObj.get(String.valueOf(jsnObj.names().get(j))));
                            }
                            dataGameObject1.setOptions_list(options_list);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    // Every row is added whether or not its answers parsed, so the list size
                    // matches the number of matching rows.
                    list.add(dataGameObject1);
                } while (cur.moveToNext());
            }
            cur.close();
            db.close();

            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Although round_id is TEXT in SubStage, the int is compared as a numeric literal and still
     * matches numeric text through SQLite's text affinity.
     */
    public ArrayList<SubStageModel> getAllSubStageList(int id) {
        try {
            ArrayList<SubStageModel> list = new ArrayList<>();
            this.open();
            String getData = "SELECT * FROM " + TABLE_NAME_SUBSTAGE + " where " + ROUND_ID + " = " + id;
            Cursor cur = db.rawQuery(getData, null);
            if (cur != null && cur.getCount() > 0) { //if table not empty
                cur.moveToFirst();

                do {
                    SubStageModel subStageModel = new SubStageModel();

                    subStageModel.setId(cur.getInt(cur.getColumnIndex(ID)));
                    subStageModel.setLevelId(cur.getString(cur.getColumnIndex(LEVEL_ID)));
                    subStageModel.setRoundId(cur.getString(cur.getColumnIndex(ROUND_ID)));
                    subStageModel.setStageId(cur.getString(cur.getColumnIndex(STAGE_ID)));
                    subStageModel.setSubStage(cur.getString(cur.getColumnIndex(SUB_STAGE)));

                    list.add(subStageModel);
                } while (cur.moveToNext());
            }
            cur.close();
            db.close();

            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Test rows have no id or sub_stage_id columns, so those fields stay unset on the returned
     * objects.
     */
    public ArrayList<DataGameObject1> getAllTestData(int id) {
        try {
            this.open();
            String query = "SELECT * FROM " + TABLE_NAME_TEST + " WHERE  " + ROUND_ID + " = " + id;
            Cursor cur = db.rawQuery(query, null);
            ArrayList<DataGameObject1> list = new ArrayList();
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();

                do {
                    DataGameObject1 dataGameObject1 = new DataGameObject1();

                    dataGameObject1.setType(cur.getString(cur.getColumnIndex(TYPE)));
                    dataGameObject1.setQuestion(cur.getString(cur.getColumnIndex(QUESTION)));
                    dataGameObject1.setAnswers(cur.getString(cur.getColumnIndex(ANSWERS)));
                    dataGameObject1.setCorrect_answer(cur.getString(cur.getColumnIndex(CORRECT_ANSWER)));
                    dataGameObject1.setRound_id(cur.getInt(cur.getColumnIndex(ROUND_ID)));
                    dataGameObject1.setPosition(cur.getInt(cur.getColumnIndex(POSITION)));

                    try {
                        // This parses as an array first and falls back to an object in the catch.
                        // Example: {"x":1} fails as an array and then becomes the single option
                        // x=1.
                        if (!cur.getString(cur.getColumnIndex(ANSWERS)).isEmpty()) {
                            ArrayList<String> options_list = new ArrayList<>();
                            JSONArray jsonArry = new JSONArray(cur.getString(cur.getColumnIndex(ANSWERS)));
                            for (int j = 0; j < jsonArry.length(); j++) {
                                options_list.add(jsonArry.get(j).toString());
                            }
                            dataGameObject1.setOptions_list(options_list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            ArrayList<String> options_list = new ArrayList<>();
                            JSONObject jsnObj = new JSONObject(cur.getString(cur.getColumnIndex(ANSWERS)));
                            for (int j = 0; j < jsnObj.length(); j++) {
                                options_list.add(jsnObj.names().get(j) + "=" + jsnObj.get(String.valueOf(jsnObj.names().get(j))));
                            }
                            dataGameObject1.setOptions_list(options_list);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }

                    list.add(dataGameObject1);
                } while (cur.moveToNext());
            }
            cur.close();
            db.close();

            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the StageData rows of one round, which include the stage text and the stored count.
     */
    public ArrayList<BeginerStageDataModel> getBeginerStageDataList(int round_id) {
        try {
            ArrayList<BeginerStageDataModel> list = new ArrayList<>();
            this.open();
            String getData = "SELECT * FROM " + TABLE_NAME_STAGE + " WHERE " + ROUND_ID + " = " + round_id;
            Cursor cur = db.rawQuery(getData, null);
            if (cur != null && cur.getCount() > 0) { //if table not empty
                cur.moveToFirst();

                do {
                    BeginerStageDataModel beginerStageDataModel = new BeginerStageDataModel();

                    beginerStageDataModel.setId(cur.getInt(cur.getColumnIndex(ID)));
                    beginerStageDataModel.setLevelId(cur.getString(cur.getColumnIndex(LEVEL_ID)));
                    beginerStageDataModel.setRoundId(cur.getInt(cur.getColumnIndex(ROUND_ID)));
                    beginerStageDataModel.setCount(cur.getInt(cur.getColumnIndex(COUNT)));
                    beginerStageDataModel.setStage(cur.getString(cur.getColumnIndex(STAGE)));

                    list.add(beginerStageDataModel);
                } while (cur.moveToNext());
            }
            cur.close();
            db.close();

            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Selects by sub_stage_id instead of round_id, so it returns the items of one sub-stage only.
     */
    public ArrayList<DataGameObject1> getSubStageData(int idSubStage) {
        try {
            this.open();
            String getData = "SELECT * FROM " + TABLE_NAME_SUBSTAGE_LEVEL + " WHERE  " + SUB_STAGE_ID + " = " + idSubStage;
            Cursor cur = db.rawQuery(getData, null);
            ArrayList<DataGameObject1> list = new ArrayList();
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();

                do {
                    DataGameObject1 dataGameObject1 = new DataGameObject1();

                    dataGameObject1.setId(cur.getInt(cur.getColumnIndex(ID)));
                    dataGameObject1.setType(cur.getString(cur.getColumnIndex(TYPE)));
                    dataGameObject1.setRound_id(cur.getInt(cur.getColumnIndex(ROUND_ID)));
                    dataGameObject1.setQuestion(cur.getString(cur.getColumnIndex(QUESTION)));
                    dataGameObject1.setAnswers(cur.getString(cur.getColumnIndex(ANSWERS)));
                    dataGameObject1.setCorrect_answer(cur.getString(cur.getColumnIndex(CORRECT_ANSWER)));
                    dataGameObject1.setSub_stage_id(cur.getInt(cur.getColumnIndex(SUB_STAGE_ID)));
                    dataGameObject1.setPosition(cur.getInt(cur.getColumnIndex(POSITION)));

                    // This uses the same array-first, object-fallback parsing as getAllTestData;
                    // an empty answers string leaves the options list unset.
                    try {
                        if (!cur.getString(cur.getColumnIndex(ANSWERS)).isEmpty()) {
                            ArrayList<String> options_list = new ArrayList<>();
                            JSONArray jsonArry = new JSONArray(cur.getString(cur.getColumnIndex(ANSWERS)));
                            for (int j = 0; j < jsonArry.length(); j++) {
                                options_list.add(jsonArry.get(j).toString());
                            }
                            dataGameObject1.setOptions_list(options_list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            ArrayList<String> options_list = new ArrayList<>();
                            JSONObject jsnObj = new JSONObject(cur.getString(cur.getColumnIndex(ANSWERS)));
                            for (int j = 0; j < jsnObj.length(); j++) {
                                options_list.add(jsnObj.names().get(j) + "=" + jsnObj.get(String.valueOf(jsnObj.names().get(j))));
                            }
                            dataGameObject1.setOptions_list(options_list);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    list.add(dataGameObject1);
                } while (cur.moveToNext());
            }
            cur.close();
            db.close();

            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the stored unlock text for the round, an empty string when no row exists, or null
     * when an exception is thrown.
     */
    public String getUnlockRounds(int round_id) {
        try {
            this.open();
            String getData = "SELECT * FROM " + TABLE_NAME_UNLOCK_ROUND + " WHERE  " + ROUND_ID + " = " + round_id;
            Cursor cur = db.rawQuery(getData, null);
            String unlock_str = "";
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                // The model only carries the two columns; its unlock value is read back at once as
                // the result.
                UnlockRoundsModel unlockRoundsModel = new UnlockRoundsModel();
                unlockRoundsModel.setRound_id(cur.getInt(cur.getColumnIndex(ROUND_ID)));
                unlockRoundsModel.setUnlock(cur.getString(cur.getColumnIndex(UNLOCK)));

                unlock_str = unlockRoundsModel.getUnlock();
            }
            cur.close();
            db.close();

            return unlock_str;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /*..................................Insert Data......................................................*/
    public void insertRoundData(int id, String level_id, String name, String unlock, String image) {
        // Replaces any Round row with the same id. Only SQLException is caught and logged, so
        // nothing is returned to tell the caller about a failure.
        try {
            this.open();
            ContentValues cv = new ContentValues();

            cv.put(ID, id);
            cv.put(LEVEL_ID, level_id);
            cv.put(NAME, name);
            cv.put(UNLOCK, unlock);
            cv.put(IMAGE, image);

            db.insertWithOnConflict(TABLE_NAME_ROUND, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e(TAG, "insertRoundData: SQLException >> " + e);
        }
    }

    /**
     * round_id and count go into INTEGER columns here, matching the int reads in
     * getBeginerStageDataList.
     */
    public void insertStageData(int id, String level_id, int round_id, String stage, int count) {
        try {
            this.open();
            ContentValues cv = new ContentValues();

            cv.put(ID, id);
            cv.put(LEVEL_ID, level_id);
            cv.put(ROUND_ID, round_id);
            cv.put(STAGE, stage);
            cv.put(COUNT, count);

            // With CONFLICT_REPLACE, re-sending a stage with an existing id overwrites the whole
            // row rather than failing.
            db.insertWithOnConflict(TABLE_NAME_STAGE, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e(TAG, "insertStageData: SQLException >> " + e);
        }
    }

    /**
     * All ids except the primary key are passed as strings to match the TEXT columns of SubStage.
     */
    public void insertSubStage(int id, String level_id, String round_id, String stage_id, String sub_stage) {
        try {
            this.open();
            ContentValues cv = new ContentValues();

            cv.put(ID, id);
            cv.put(LEVEL_ID, level_id);
            cv.put(ROUND_ID, round_id);
            cv.put(STAGE_ID, stage_id);
            cv.put(SUB_STAGE, sub_stage);

            db.insertWithOnConflict(TABLE_NAME_SUBSTAGE, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e(TAG, "insertSubStage: SQLException >> " + e);
        }
    }

    /**
     * answers is stored as given. The readers later expect it to be empty, a JSON array or a JSON
     * object.
     */
    public void insertSubStageData(int id, String type, int round_id, String question, String answers, String correct_answer, int sub_stage_id, int position, String image_path) {
        try {
            this.open();
            ContentValues cv = new ContentValues();

            cv.put(ID, id);
            cv.put(TYPE, type);
            cv.put(ROUND_ID, round_id);
            cv.put(QUESTION, question);
            cv.put(ANSWERS, answers);
            cv.put(CORRECT_ANSWER, correct_answer);
            cv.put(SUB_STAGE_ID, sub_stage_id);
            cv.put(POSITION, position);
            cv.put(IMAGE_PATH, image_path);

            // The replace is keyed on id, so the same item id inserted under another sub_stage_id
            // moves that row rather than copying it.
            db.insertWithOnConflict(TABLE_NAME_SUBSTAGE_LEVEL, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e(TAG, "insertSubStageData: SQLException >> " + e);
        }
    }

    /**
     * No id is passed, because the Test table has none; position is stored as an INTEGER.
     */
    public void insertTestData(String type, String question, String answers, String correct_answer, int round_id, int position) {
        try {
            this.open();
            ContentValues cv = new ContentValues();

            cv.put(TYPE, type);
            cv.put(QUESTION, question);
            cv.put(ANSWERS, answers);
            cv.put(CORRECT_ANSWER, correct_answer);
            cv.put(ROUND_ID, round_id);
            cv.put(POSITION, position);

            db.insertWithOnConflict(TABLE_NAME_TEST, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e(TAG, "insertTestData: SQLException >> " + e);
        }
    }

    /**
     * The unlock string goes into an INTEGER column. SQLite stores numeric text as an integer and
     * keeps other text as text, and getUnlockRounds reads the value back as a string either way.
     */
    public void insertUnlockRounds(int round_id, String unlock) {
        try {
            this.open();
            ContentValues cv = new ContentValues();

            cv.put(ROUND_ID, round_id);
            cv.put(UNLOCK, unlock);

            // The conflict is on round_id, so this acts as an upsert of one unlock value per
            // round.
            db.insertWithOnConflict(TABLE_NAME_UNLOCK_ROUND, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e(TAG, "insertUnlockRounds: SQLException >> " + e);
        }
    }

}
