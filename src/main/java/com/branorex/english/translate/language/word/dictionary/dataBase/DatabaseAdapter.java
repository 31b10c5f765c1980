/*
 * Looks up English words and their meanings in a prebuilt SQLite file, offlinedictionary.sqlite,
 * opened through a nested SQLiteOpenHelper that creates and migrates nothing. As in DBAdapter, the
 * helper and the open database are static fields shared by all instances, and each query method
 * calls open() itself. One method returns prefix matches, one returns the meaning for an exact
 * word, and one returns every row.
 */
package com.branorex.english.translate.language.word.dictionary.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.branorex.english.translate.language.word.dictionary.model.OfflineDictionaryModel;

import java.util.ArrayList;

public class DatabaseAdapter {
    /**
     * Any change to this number makes onUpgrade run, and onUpgrade only calls the empty onCreate,
     * so the rows in the file stay as they are.
     */
    private static final int DATABASE_VERSION = 77;

    private final Context context;

    private static final String DATABASE_NAME = "offlinedictionary.sqlite";

    public static DatabaseHelper DBHelper;
    private static SQLiteDatabase db;

    public void close() {
        DBHelper.close();
    }

    public DatabaseAdapter(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            onCreate(db);
        }
    }

    public DatabaseAdapter open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    public ArrayList<OfflineDictionaryModel> getSearchedData(String keyword) {
        open();
        ArrayList<OfflineDictionaryModel> dictionaryModels = new ArrayList<>();


        // Single quotes are removed because the keyword is placed between quotes in the SQL text;
        // for example, "don't" becomes "dont".
        if (keyword.contains("'")) {
            keyword = keyword.replaceAll("'", "");
        }

        Log.e("getSearchedData", " str.contains(\"'\") --> " + keyword.contains("'"));

        // The trailing % makes LIKE match prefixes, so "ap" matches apple and apply. SQLite's LIKE
        // ignores case for ASCII letters by default.
        String selectQuery = "SELECT * FROM dictionary where eng_word like '" + keyword + "%'";
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                OfflineDictionaryModel model = new OfflineDictionaryModel();
                model.setId(cursor.getInt(cursor.getColumnIndex("id")));
                model.setEng_word(cursor.getString(cursor.getColumnIndex("eng_word")));
                model.setHindi_meaning(cursor.getString(cursor.getColumnIndex("hindi_meaning")));


                dictionaryModels.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return dictionaryModels;
    }


    /**
     * Returns the hindi_meaning of the exact word, or null when no row matches. If several rows
     * share the word, the loop keeps overwriting meaning, so the last row in cursor order wins.
     */
    public String getMeaning(String str_word) {
        open();
        ArrayList<OfflineDictionaryModel> dictionaryModels = new ArrayList<>();


        if (str_word.contains("'")) {
            str_word = str_word.replaceAll("'", "");
        }


        // Quotes were stripped above so that the word cannot end the quoted literal; "can't" is
        // looked up as "cant".
        String selectQuery = "SELECT * from dictionary WHERE eng_word='" + str_word + "'";
        Cursor cursor = DatabaseAdapter.db.rawQuery(selectQuery, null);
        String meaning = null;
        Log.e("getDictionaryData", "" + cursor.getCount());
        if (cursor.moveToFirst()) {
            do {
                meaning = (cursor.getString(cursor.getColumnIndex("hindi_meaning")));
            } while (cursor.moveToNext());

        }
        cursor.close();
        return meaning;
    }

    /**
     * Loads every dictionary row into memory in cursor order, then closes the helper.
     */
    public ArrayList<OfflineDictionaryModel> getDictionaryData() {
        open();
        ArrayList<OfflineDictionaryModel> dictionaryModels = new ArrayList<>();
        String selectQuery = "SELECT  * FROM dictionary";
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.e("getDictionaryData", "" + cursor.getCount());
        if (cursor.moveToFirst()) {
            do {
                OfflineDictionaryModel model = new OfflineDictionaryModel();
                model.setId(cursor.getInt(cursor.getColumnIndex("id")));
                model.setEng_word(cursor.getString(cursor.getColumnIndex("eng_word")));
                model.setHindi_meaning(cursor.getString(cursor.getColumnIndex("hindi_meaning")));


                dictionaryModels.add(model);
            } while (cursor.moveToNext());

        }
        cursor.close();
        close();
        return dictionaryModels;
    }

}
