/*
 * Click listener that forwards the clicked view to one of six static TextTranslatorFragment
 * handlers, chosen by the type code fixed at construction.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import android.view.View;

public final class TextTranslatorClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final TextTranslatorFragment fragment;

    public TextTranslatorClickListener(TextTranslatorFragment textTranslatorFragment, int i) {
        this.type = i;
        this.fragment = textTranslatorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 pick a handler each, and any other code, such as 5 or -1, calls
        // onViewClick.
        switch (this.type) {
            case 0:
                TextTranslatorFragment.onActionClick(this.fragment, view);
                return;
            case 1:
                TextTranslatorFragment.onOptionClick(this.fragment, view);
                return;
            case 2:
                TextTranslatorFragment.onButtonClick(this.fragment, view);
                return;
            case 3:
                TextTranslatorFragment.onIconClick(this.fragment, view);
                return;
            case 4:
                TextTranslatorFragment.onItemClick(this.fragment, view);
                return;
            default:
                TextTranslatorFragment.onViewClick(this.fragment, view);
                return;
        }
    }
}
