/*
 * Routes a dialog button click to either a language-list activity or a saved-data fragment. The
 * click carries a list position and one item captured when the handler was built. The type picks
 * the route, and the dialog and pressed button are passed through unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.translator;

import android.content.DialogInterface;

import com.branorex.english.translate.language.word.dictionary.translator.model.Language;
import com.branorex.english.translate.language.word.dictionary.wordSentence.SaveDataModel;
import com.branorex.english.translate.language.word.dictionary.wordSentence.fragment.SaveWordSentenceFragment;

import java.io.Serializable;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int type;

    /**
     * Typed as Object because it holds either the activity or the fragment. Its real class must
     * match the type, or onClick throws ClassCastException.
     */
    public final Object target;

    public final int index;

    /**
     * Serializable lets one field carry either a Language or a SaveDataModel. onClick casts it per
     * type.
     */
    public final Serializable data;

    public DialogClickHandler(Object target, int index, Serializable data, int type) {

        this.type = type;

        this.target = target;

        this.index = index;

        this.data = data;

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Type 0 goes to the language dialog handler and every other value goes to the save-data
        // handler.
        switch (this.type) {
            case 0:
                {
                    int index = this.index;
                    Language language = (Language) this.data;
                    NewLanguageListActivity.onLanguageDialogClick((NewLanguageListActivity) this.target, index, language, dialog, which);
                    return;
                }
            default:
                {
                    int index = this.index;
                    SaveDataModel model = (SaveDataModel) this.data;
                    SaveWordSentenceFragment.onSaveDataDialogClick((SaveWordSentenceFragment) this.target, index, model, dialog, which);
                    return;
                }
        }
    }
}
