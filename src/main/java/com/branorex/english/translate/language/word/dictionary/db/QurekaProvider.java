/*
 * Serves the preference table through a content provider. A UriMatcher maps the getPValue path to
 * reads and the setPValue path to writes. Both run on the database from QurekaDbHelper. Insert
 * replaces any row with the same key and notifies observers of the request URI. Delete and update
 * change nothing and return 0.
 */
package com.branorex.english.translate.language.word.dictionary.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QurekaProvider extends ContentProvider {

    /**
     * Match codes: 100 is the read path getPValue and 101 is the write path setPValue.
     */
    private static final int PREF_TABLE = 100;
    private static final int PREF_TABLE_ID = 101;
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {

        sUriMatcher.addURI(QurekaContract.CONTENT_AUTHORITY, "prefTable/getPValue", PREF_TABLE);
        sUriMatcher.addURI(QurekaContract.CONTENT_AUTHORITY, "prefTable/setPValue", PREF_TABLE_ID);

    }

    private QurekaDbHelper mOpenHelper;

    @Override
    public boolean onCreate() {
        // SQLiteOpenHelper opens the file on the first getReadableDatabase or getWritableDatabase
        // call, and that first call runs onCreate to build prefTable.
        mOpenHelper = new QurekaDbHelper(getContext(), "het.db",
                null,
                1);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;

        // Only getPValue is readable. Projection and sortOrder are not passed on, so every column
        // comes back in default order, filtered only by the caller's selection.
        switch (sUriMatcher.match(uri)) {
            case PREF_TABLE:
                cursor = mOpenHelper.getReadableDatabase().query("prefTable",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null);
                break;

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // Ties the cursor to the queried URI, so its observers hear of notifyChange calls for that
        // URI.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        final int match = sUriMatcher.match(uri);

        // Only the read path has a MIME type; setPValue and any other URI throw.
        switch (match) {
            case PREF_TABLE:
                return "vnd.android.cursor.dir/" + QurekaContract.CONTENT_AUTHORITY + "/prefTable";

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        // The writable database is opened before matching, so an unknown URI still opens it before
        // the exception.
        final SQLiteDatabase database = mOpenHelper.getWritableDatabase();
        final int match = sUriMatcher.match(uri);

        // Only setPValue accepts inserts. A row whose key already exists is replaced rather than
        // rejected, through the UNIQUE constraint.
        switch (match) {
            case PREF_TABLE_ID:
                database.insertWithOnConflict("prefTable",
                        null,
                        values,
                        SQLiteDatabase.CONFLICT_REPLACE);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        getContext().getContentResolver().notifyChange(uri, null);

        // Returns the request URI itself, not a URI for the inserted row.
        return uri;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Deletes nothing and reports zero rows affected.
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Updates nothing and reports zero rows; changes go through insert with replace instead.
        return 0;
    }
}
