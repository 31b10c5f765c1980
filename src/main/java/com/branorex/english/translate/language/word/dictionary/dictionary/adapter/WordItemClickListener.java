/*
 * Lets one View.OnClickListener class send clicks on a word row either to the adapter's speak
 * handler or to its item handler. The row's Triple is passed to whichever handler runs.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.adapter;

import android.view.View;

import kotlin.Triple;

/** Dispatches a click on a word item to the DictionaryWordAdapter handler selected by mode. */
public final class WordItemClickListener implements View.OnClickListener {

    public final DictionaryWordAdapter adapter;
    /**
     * Captured at construction, so the click reports the row the listener was built for.
     */
    public final Triple item;
    public final int mode;

    public WordItemClickListener(DictionaryWordAdapter adapter, Triple item, int mode) {
        this.adapter = adapter;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                adapter.handleSpeakClick(item, v);
                break;
            // Any mode other than 0 goes to handleItemClick.
            default:
                adapter.handleItemClick(item, v);
                break;
        }
    }
}
