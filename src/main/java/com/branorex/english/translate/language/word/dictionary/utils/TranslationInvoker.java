/*
 * Adapts a one-argument Kotlin function into a translation request: it holds the text, ML Kit
 * translator, result callback and context, and when invoked passes them to
 * CommonMethodsKt.translateSelectedWord, returning whatever that call returns.
 */
package com.branorex.english.translate.language.word.dictionary.utils;

import android.content.Context;

import com.google.mlkit.nl.translate.Translator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TranslationInvoker implements Function1 {
    public final Function2 callback;
    public final Context context;
    public final String text;
    public final Translator translator;

    public TranslationInvoker(String str, Translator translator, Function2 function2, Context context) {
        this.text = str;
        this.translator = translator;
        this.callback = function2;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast to Void means the argument is in practice null; any other object throws
        // ClassCastException.
        return CommonMethodsKt.translateSelectedWord(this.text, this.translator, this.callback, this.context, (Void) obj);
    }
}
