/*
 * Adapts five one-argument callbacks to Function1, each given the captured Function0 and the
 * call's argument. Kind 0 serves Room with a connection, and the rest serve screens with a Boolean
 * result.
 */
package androidx.room;

import androidx.sqlite.SQLiteConnection;

import com.branorex.english.translate.language.word.dictionary.dayWise.activity.NewChapterWiseActivity;
import com.branorex.english.translate.language.word.dictionary.vocabulary.activity.VocabularyCategoryActivity;
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.WordSentenceActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Dispatches to one of several callbacks, chosen by b, with the captured function c.
public final class i implements Function1 {
    public final int b;
    public final Function0 c;

    /**
     * Takes the Function0 first and the kind second, and c stays the same for every invoke.
     */
    public i(Function0 function0, int kind) {
        this.b = kind;
        this.c = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.b) {
            case 0 ->
                    RoomDatabase.a(this.c, (SQLiteConnection) obj);
            // Every branch except kind 0 unboxes obj, so invoking one of them with a null argument
            // throws NullPointerException. Kind 4 and any unlisted value reach the default branch.
            case 1 ->
                    NewChapterWiseActivity.invokeCompletion(this.c, ((Boolean) obj).booleanValue());
            case 2 ->
                    VocabularyCategoryActivity.invokeOnCompleteWithAd(this.c, ((Boolean) obj).booleanValue());
            case 3 ->
                    VocabularyCategoryActivity.invokeOnCompleteNoAd(this.c, ((Boolean) obj).booleanValue());
            default ->
                    WordSentenceActivity.invokeCompletion(this.c, ((Boolean) obj).booleanValue());
        };
    }
}
