/*
 * Calls one of SaveWordSentenceActivity's static factories on each invoke, with the factory chosen
 * by the code set at construction.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.activity;

import kotlin.jvm.functions.Function0;

public final class SaveWordSentenceSupplier implements Function0 {
    public final int type;
    public final SaveWordSentenceActivity activity;

    public SaveWordSentenceSupplier(SaveWordSentenceActivity saveWordSentenceActivity, int i) {
        this.type = i;
        this.activity = saveWordSentenceActivity;
    }

    @Override
    public final Object invoke() {
        // 0 builds the word adapter, 1 the sentence adapter and 2 the pager adapter; every other
        // code builds the dialog. Nothing is cached between calls.
        switch (this.type) {
            case 0:
                return SaveWordSentenceActivity.createWordAdapter(this.activity);
            case 1:
                return SaveWordSentenceActivity.createSentenceAdapter(this.activity);
            case 2:
                return SaveWordSentenceActivity.createPagerAdapter(this.activity);
            default:
                return SaveWordSentenceActivity.createDialog(this.activity);
        }
    }
}
