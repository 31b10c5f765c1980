/*
 * Routes a view click to one of three static WordOfDayActivity handlers, chosen by a fixed code,
 * passing the activity and the clicked view.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay;

import android.view.View;

public final class WordOfDayClickListener implements View.OnClickListener {
    public final int type;
    public final WordOfDayActivity activity;

    public WordOfDayClickListener(WordOfDayActivity wordOfDayActivity, int i) {
        this.type = i;
        this.activity = wordOfDayActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to back and 1 to share; every other value, negatives included, goes to copy.
        switch (this.type) {
            case 0:
                WordOfDayActivity.onBackClick(this.activity, view);
                return;
            case 1:
                WordOfDayActivity.onShareClick(this.activity, view);
                return;
            default:
                WordOfDayActivity.onCopyClick(this.activity, view);
                return;
        }
    }
}
