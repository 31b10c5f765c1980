/*
 * Serves as the one click listener for five list adapters: each instance holds two untyped
 * objects, a position and an action code, and onClick casts the objects to the types that code
 * needs before calling that adapter's static item handler with the position and clicked view.
 * Which object lands in first or second depends on which constructor the caller uses and in what
 * order it passes them.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.common.languageselect;

import android.view.View;

import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.adapter.SubscriptionAdaptor;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.SubscriptionPlan;
import com.branorex.english.translate.language.word.dictionary.game.adapter.SpotErrorAnswerAdapter;
import com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame.SpotErrorWordModel;
import com.branorex.english.translate.language.word.dictionary.translator.adapter.LanguageListAdapter;
import com.branorex.english.translate.language.word.dictionary.translator.model.LanguageModel;
import com.branorex.english.translate.language.word.dictionary.wordSentence.SaveDataModel;
import com.branorex.english.translate.language.word.dictionary.wordSentence.adapter.SaveWordSentenceAdapter;

import java.io.Serializable;

// Shared item click listener for several list adapters; the action selects the adapter's handler.
public final class AdapterItemClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The adapter for codes 1, 2 and default; the LanguageModel for codes 0 and 3.
     */
    public final Object first;
    public final int position;
    /**
     * The other half of the pair: the item for codes 1, 2 and default, the adapter for codes 0 and
     * 3.
     */
    public final Object second;

    /**
     * Typed entry point storing the adapter in first and the item in second, the order that codes
     * 1, 2 and default cast to.
     */
    public AdapterItemClickListener(BaseAdapter adapter, int position, Serializable item, int action) {
        this.action = action;
        this.first = adapter;
        this.position = position;
        this.second = item;
    }

    @Override
    public final void onClick(View view) {
        // Casts happen only at click time, so a pair that does not match the code throws
        // ClassCastException then, not at construction; any code outside 0 to 3 goes to the
        // SaveWordSentenceAdapter handler.
        switch (action) {
            case 0:
                NewLanguageListAdapter.onItemClick((LanguageModel) first, (NewLanguageListAdapter) second, position, view);
                return;
            case 1:
                SubscriptionAdaptor.onItemClick((SubscriptionAdaptor) first, (SubscriptionPlan) second, position, view);
                return;
            case 2:
                SpotErrorAnswerAdapter.onItemClick((SpotErrorAnswerAdapter) first, position, (SpotErrorWordModel) second, view);
                return;
            case 3:
                LanguageListAdapter.onItemClick((LanguageModel) first, (LanguageListAdapter) second, position, view);
                return;
            default:
                SaveWordSentenceAdapter.onItemClick((SaveWordSentenceAdapter) first, position, (SaveDataModel) second, view);
                return;
        }
    }

    /**
     * Untyped entry point; argument order sets first and second, which lets callers supply the
     * LanguageModel-first order that codes 0 and 3 cast to.
     */
    public AdapterItemClickListener(Object first, Object second, int position, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.position = position;
    }
}
