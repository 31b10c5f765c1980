/*
 * Supplies, on each invoke, either WordOfDayActivity's adapter (code 0) or its dialog (any other
 * code), built by the activity's static factories.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay;

import kotlin.jvm.functions.Function0;

public final class WordOfDayProvider implements Function0 {
    public final int type;
    public final WordOfDayActivity activity;

    public WordOfDayProvider(WordOfDayActivity wordOfDayActivity, int i) {
        this.type = i;
        this.activity = wordOfDayActivity;
    }

    @Override
    public final Object invoke() {
        // The factory runs again on every invoke, because this class caches nothing.
        switch (this.type) {
            case 0:
                return WordOfDayActivity.createAdapter(this.activity);
            default:
                return WordOfDayActivity.createDialog(this.activity);
        }
    }
}
