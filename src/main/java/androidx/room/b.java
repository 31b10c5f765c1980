/*
 * Adapts two call sites to Function1. Each constructor fixes the kind, and invoke forwards the
 * captured int and the list or string along with its own argument.
 */
package androidx.room;

import androidx.sqlite.SQLiteConnection;

import com.branorex.english.translate.language.word.dictionary.wordOfDay.db.WODDao_Impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Dispatches to one of two callbacks, chosen by b, with the captured values c and d.
public final class b implements Function1 {
    public final int b;
    public final int c;
    /**
     * Typed as Serializable because it holds an ArrayList under kind 0 and a String under kind 1.
     * invoke casts it back according to the kind.
     */
    public final Serializable d;

    public b(int value, String text) {
        this.b = 1;
        this.c = value;
        this.d = text;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.b;
        if (kind == 0) {
            return AmbiguousColumnResolver.a((ArrayList) this.d, this.c, (List) obj);
        }
        return WODDao_Impl.updateSavedStatement(this.c, (String) this.d, (SQLiteConnection) obj);
    }

    public b(ArrayList list, int value) {
        this.b = 0;
        this.d = list;
        this.c = value;
    }
}
