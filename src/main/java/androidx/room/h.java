/*
 * Routes a Function1 call to one of three RoomDatabase static methods, passing the captured
 * database together with the argument.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the RoomDatabase callbacks, chosen by b.
public final class h implements Function1 {
    public final int b;
    public final RoomDatabase c;

    public h(RoomDatabase roomDatabase, int kind) {
        this.b = kind;
        this.c = roomDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.b;
        if (kind == 0) {
            return RoomDatabase.e(this.c, (SupportSQLiteDatabase) obj);
        }
        if (kind == 1) {
            return RoomDatabase.f(this.c, (DatabaseConfiguration) obj);
        }
        // Kind 2, and every value other than 0 or 1, ends here, so the argument must be a
        // SupportSQLiteDatabase.
        return RoomDatabase.c(this.c, (SupportSQLiteDatabase) obj);
    }
}
