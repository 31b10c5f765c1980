/*
 * Kotlin single-argument function that routes one value into TextTranslatorFragment through a
 * static handler chosen by the type code. The codes cover a Boolean state, two Language handlers,
 * a List, DictionaryWords, two Set handlers and four String handlers. Each branch casts the
 * argument to its handler's type, so the code used at construction decides what values the
 * callback may receive.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import com.branorex.english.translate.language.word.dictionary.translator.model.DictionaryWords;
import com.branorex.english.translate.language.word.dictionary.translator.model.Language;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class TextTranslatorCallback implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final TextTranslatorFragment fragment;

    public TextTranslatorCallback(TextTranslatorFragment textTranslatorFragment, int i) {
        this.type = i;
        this.fragment = textTranslatorFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        TextTranslatorFragment textTranslatorFragment = this.fragment;
        // Codes 0 to 9 name a handler each, and every other code reaches onStringUpdated; for
        // example, type 7 with a Set calls onSetReceived.
        switch (this.type) {
            case 0: {
                // A null argument fails here on unboxing, while the other branches pass nulls on
                // to their handlers.
                boolean booleanValue = ((Boolean) p0).booleanValue();
                return TextTranslatorFragment.onStateChanged(textTranslatorFragment, booleanValue);
            }
            case 1:
                // Cases 1 and 2 both take a Language but call different handlers, so their codes
                // must not be swapped.
                return TextTranslatorFragment.onLanguageSelected(textTranslatorFragment, (Language) p0);
            case 2:
                return TextTranslatorFragment.onLanguageUpdated(textTranslatorFragment, (Language) p0);
            case 3:
                return TextTranslatorFragment.onListLoaded(textTranslatorFragment, (List) p0);
            case 4:
                return TextTranslatorFragment.onDictionaryWordsLoaded(textTranslatorFragment, (DictionaryWords) p0);
            case 5:
                // Codes 5, 6, 9 and the default all take a String, so a wrong code still passes
                // the cast and silently reaches the wrong handler.
                return TextTranslatorFragment.onTextReceived(textTranslatorFragment, (String) p0);
            case 6:
                return TextTranslatorFragment.onTextUpdated(textTranslatorFragment, (String) p0);
            case 7:
                return TextTranslatorFragment.onSetReceived(textTranslatorFragment, (Set) p0);
            case 8:
                return TextTranslatorFragment.onSetUpdated(textTranslatorFragment, (Set) p0);
            case 9:
                return TextTranslatorFragment.onStringReceived(textTranslatorFragment, (String) p0);
            default:
                return TextTranslatorFragment.onStringUpdated(textTranslatorFragment, (String) p0);
        }
    }
}
