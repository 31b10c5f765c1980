/*
 * Forwards a click on a details row, holding that row's Attributes and view holder, to the
 * adapter's speak handler (code 0) or copy handler (any other code).
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.adapter;

import android.view.View;

import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes;

public final class DetailsClickListener implements View.OnClickListener {
    public final int type;
    public final Attributes attributes;
    /**
     * Both fields are fixed at construction, so each row needs its own listener to act on its own
     * Attributes.
     */
    public final WordOfDayDetailsAdapter.ViewHolder holder;

    public DetailsClickListener(Attributes attributes, WordOfDayDetailsAdapter.ViewHolder viewHolder, int i) {
        this.type = i;
        this.attributes = attributes;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WordOfDayDetailsAdapter.onSpeakClick(this.attributes, this.holder, view);
                return;
            default:
                WordOfDayDetailsAdapter.onCopyClick(this.attributes, this.holder, view);
                return;
        }
    }
}
