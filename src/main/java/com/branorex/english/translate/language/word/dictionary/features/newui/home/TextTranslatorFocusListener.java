/*
 * Focus-change listener that forwards the view and its new focus state to one of two static
 * TextTranslatorFragment handlers.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import android.view.View;

public final class TextTranslatorFocusListener implements android.view.View.OnFocusChangeListener {
    public final int type;
    public final TextTranslatorFragment fragment;

    public TextTranslatorFocusListener(TextTranslatorFragment textTranslatorFragment, int i) {
        this.type = i;
        this.fragment = textTranslatorFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Code 0 calls onFocusChanged, and any other code calls onFocusUpdated.
        switch (this.type) {
            case 0:
                TextTranslatorFragment.onFocusChanged(this.fragment, view, z);
                return;
            default:
                TextTranslatorFragment.onFocusUpdated(this.fragment, view, z);
                return;
        }
    }
}
