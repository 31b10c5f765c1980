/*
 * Two-argument callback for SaveWordSentenceActivity that sends a pair of strings to its
 * item-click handler (code 0) or item-delete handler (any other code) and returns what the handler
 * returns.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.activity;

import kotlin.jvm.functions.Function2;

public final class SaveWordSentenceFunction implements Function2 {
    public final int type;
    public final SaveWordSentenceActivity activity;

    public SaveWordSentenceFunction(SaveWordSentenceActivity saveWordSentenceActivity, int i) {
        this.type = i;
        this.activity = saveWordSentenceActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to String, so a caller supplying another type fails with
        // ClassCastException.
        switch (this.type) {
            case 0:
                return SaveWordSentenceActivity.onItemClick(this.activity, (String) obj, (String) obj2);
            default:
                return SaveWordSentenceActivity.onItemDelete(this.activity, (String) obj, (String) obj2);
        }
    }
}
