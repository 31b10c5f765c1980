/*
 * A four-argument Kotlin function object that sends its arguments, by an int tag, to one captured
 * target: a database cursor helper or one of two activity text-recognition handlers. The object in
 * c must match the tag, and each branch casts all four arguments in a fixed order.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Bitmap;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.mlkit.vision.text.Text;
import com.branorex.english.translate.language.word.dictionary.article.activity.PDFTranslatorActivity;
import com.branorex.english.translate.language.word.dictionary.ocr.StillImageActivity;

import kotlin.jvm.functions.Function4;

public final class b implements Function4 {
    public final int b;
    public final Object c;

    public b(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Tag 0 reads the arguments as the CursorFactory.newCursor parameters, while tag 1 and
        // every other value read a Text, a Bitmap and two Integers.
        switch (this.b) {
            case 0:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) p0;
                return FrameworkSQLiteDatabase.i((SupportSQLiteQuery) this.c, sQLiteDatabase, (SQLiteCursorDriver) p1, (String) p2, (SQLiteQuery) p3);
            case 1:
                PDFTranslatorActivity pDFTranslatorActivity = (PDFTranslatorActivity) this.c;
                return PDFTranslatorActivity.onTextRecognized(pDFTranslatorActivity, (Text) p0, (Bitmap) p1, (Integer) p2, (Integer) p3);
            default:
                StillImageActivity stillImageActivity = (StillImageActivity) this.c;
                return StillImageActivity.handleTextResult(stillImageActivity, (Text) p0, (Bitmap) p1, (Integer) p2, (Integer) p3);
        }
    }
}
