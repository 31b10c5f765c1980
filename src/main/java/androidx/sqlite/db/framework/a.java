/*
 * A SQLiteDatabase cursor factory that hands newCursor to one of two FrameworkSQLiteDatabase
 * helpers, chosen by an int tag fixed at construction.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class a implements SQLiteDatabase.CursorFactory {
    public final int a;
    public final Object b;

    public a(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        // Tag 0 expects b to be a SupportSQLiteQuery, and every other tag expects an instance of
        // class b, so a wrong pairing throws ClassCastException only when a cursor is created.
        switch (this.a) {
            case 0:
                return FrameworkSQLiteDatabase.f((SupportSQLiteQuery) this.b, db, masterQuery, editTable, query);
            default:
                return FrameworkSQLiteDatabase.e((b) this.b, db, masterQuery, editTable, query);
        }
    }
}
