/*
 * Kotlin two-argument function that passes a Boolean flag and an Exception to one of three static
 * TextTranslatorFragment handlers, chosen by the type code.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import kotlin.jvm.functions.Function2;

public final class TextTranslatorPairCallback implements kotlin.jvm.functions.Function2 {
    public final int type;
    public final TextTranslatorFragment fragment;

    public TextTranslatorPairCallback(TextTranslatorFragment textTranslatorFragment, int i) {
        this.type = i;
        this.fragment = textTranslatorFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        TextTranslatorFragment textTranslatorFragment = this.fragment;
        // Both arguments are cast before the switch, so a null flag or a wrong type fails whatever
        // the code; the Exception itself may be null.
        boolean booleanValue = ((Boolean) p0).booleanValue();
        Exception exception = (Exception) p1;
        switch (this.type) {
            case 0:
                return TextTranslatorFragment.onResultWithError(textTranslatorFragment, booleanValue, exception);
            case 1:
                return TextTranslatorFragment.onCompletedWithError(textTranslatorFragment, booleanValue, exception);
            default:
                return TextTranslatorFragment.onFinishedWithError(textTranslatorFragment, booleanValue, exception);
        }
    }
}
