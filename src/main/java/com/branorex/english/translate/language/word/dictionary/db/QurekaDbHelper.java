/*
 * Opens the SQLite database that backs the key-value preference table and creates that table on
 * first use.
 */
package com.branorex.english.translate.language.word.dictionary.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class QurekaDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "het.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * The parameters shadow the DATABASE_NAME and DATABASE_VERSION constants, so the caller's
     * values are used; QurekaProvider passes het.db and 1.
     */
    public QurekaDbHelper(Context context, String DATABASE_NAME, SQLiteDatabase.CursorFactory factory, int DATABASE_VERSION) {
        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
    }

    private void createPrefTable(SQLiteDatabase db) {

        // UNIQUE on key lets an insert with CONFLICT_REPLACE overwrite an existing key's row, so
        // each key holds at most one value.
        db.execSQL("CREATE TABLE prefTable(key TEXT UNIQUE," +
                "value TEXT)");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createPrefTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
