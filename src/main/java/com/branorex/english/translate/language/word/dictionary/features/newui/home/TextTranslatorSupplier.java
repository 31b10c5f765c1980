/*
 * Kotlin no-argument function that runs one of two TextTranslatorFragment actions chosen by the
 * type code, returning that action's result.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import kotlin.jvm.functions.Function0;

public final class TextTranslatorSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final TextTranslatorFragment fragment;

    public TextTranslatorSupplier(TextTranslatorFragment textTranslatorFragment, int i) {
        this.type = i;
        this.fragment = textTranslatorFragment;
    }

    @Override
    public final Object invoke() {
        TextTranslatorFragment textTranslatorFragment = this.fragment;
        // Code 0 starts the in-app review request, and any other code calls onCallback.
        switch (this.type) {
            case 0:
                return TextTranslatorFragment$openInAppReview$1.requestReview(textTranslatorFragment);
            default:
                return TextTranslatorFragment.onCallback(textTranslatorFragment);
        }
    }
}
