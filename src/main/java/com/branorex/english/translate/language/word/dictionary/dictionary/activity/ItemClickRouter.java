/*
 * Routes AdapterView item clicks to one of two static handlers chosen by mode. One listener class
 * can then serve both DictionaryActivity suggestions and UnlockRoundDialog lists.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.activity;

import android.view.View;
import android.widget.AdapterView;

import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.UnlockRoundDialog;

/** Dispatches item clicks to DictionaryActivity (mode 0) or UnlockRoundDialog (any other mode). */
public final class ItemClickRouter implements AdapterView.OnItemClickListener {

    /**
     * Typed as Object because it holds either owner, and it must match mode: a wrong pairing
     * throws ClassCastException only when an item is clicked.
     */
    public final Object target;
    public final int mode;

    public ItemClickRouter(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                DictionaryActivity.onSuggestionItemClick(
                        (DictionaryActivity) target, parent, view, position, id);
                break;
            // Every mode other than 0, negatives included, lands here, so the target must then be
            // an UnlockRoundDialog.
            default:
                UnlockRoundDialog.onListItemClick(
                        (UnlockRoundDialog) target, parent, view, position, id);
                break;
        }
    }
}
