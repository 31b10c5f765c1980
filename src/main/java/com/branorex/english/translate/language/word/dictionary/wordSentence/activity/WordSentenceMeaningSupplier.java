/*
 * Supplies, on each invoke, either WordSentenceMeaningActivity's adapter (code 0) or its dialog
 * (any other code), built by the activity's static factories.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.activity;

import kotlin.jvm.functions.Function0;

public final class WordSentenceMeaningSupplier implements Function0 {
    public final int type;
    public final WordSentenceMeaningActivity activity;

    public WordSentenceMeaningSupplier(WordSentenceMeaningActivity wordSentenceMeaningActivity, int i) {
        this.type = i;
        this.activity = wordSentenceMeaningActivity;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a fresh object, because this class holds no result.
        switch (this.type) {
            case 0:
                return WordSentenceMeaningActivity.createAdapter(this.activity);
            default:
                return WordSentenceMeaningActivity.createDialog(this.activity);
        }
    }
}
