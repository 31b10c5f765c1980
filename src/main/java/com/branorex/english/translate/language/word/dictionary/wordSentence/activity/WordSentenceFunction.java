/*
 * Forwards a pair of strings to WordSentenceActivity's item-click handler (code 0) or item-delete
 * handler (any other code) and returns the handler's result.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.activity;

import kotlin.jvm.functions.Function2;

public final class WordSentenceFunction implements Function2 {
    public final int type;
    public final WordSentenceActivity activity;

    public WordSentenceFunction(WordSentenceActivity wordSentenceActivity, int i) {
        this.type = i;
        this.activity = wordSentenceActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The untyped arguments are cast to String, so any other type throws before the handler
        // runs.
        switch (this.type) {
            case 0:
                return WordSentenceActivity.onItemClick(this.activity, (String) obj, (String) obj2);
            default:
                return WordSentenceActivity.onItemDelete(this.activity, (String) obj, (String) obj2);
        }
    }
}
