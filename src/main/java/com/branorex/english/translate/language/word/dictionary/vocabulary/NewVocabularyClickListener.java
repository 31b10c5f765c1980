/*
 * Click listener bound to one vocabulary item, held as a Kotlin Triple, that forwards the click
 * with the adapter and item to NewVocabularyAdapter: type 0 goes to dispatchSpeakClick and any
 * other type goes to dispatchRowClick.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary;

import android.view.View;

import kotlin.Triple;

public final class NewVocabularyClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Captured at construction and never replaced, so a click reports the item the listener was
     * created with, not whatever the view shows later.
     */
    public final Triple item;
    public final NewVocabularyAdapter adapter;

    public NewVocabularyClickListener(NewVocabularyAdapter newVocabularyAdapter, Triple triple, int i) {
        this.type = i;
        this.adapter = newVocabularyAdapter;
        this.item = triple;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NewVocabularyAdapter.dispatchSpeakClick(this.adapter, this.item, view);
                break;
            default:
                NewVocabularyAdapter.dispatchRowClick(this.adapter, this.item, view);
                break;
        }
    }
}
