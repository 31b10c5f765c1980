/*
 * Adapts language-model Task results into a one-argument Kotlin function that feeds a shared
 * two-argument callback. Types 0 and 1 pass the result to LanguageModelHelper for a model success
 * or download, and other types hand a String to CommonMethodsKt.
 */
package com.branorex.english.translate.language.word.dictionary.translator.utils;

import com.branorex.english.translate.language.word.dictionary.utils.CommonMethodsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LanguageModelCallback1 implements Function1 {

    public final int type;

    public final Function2 callback;

    public LanguageModelCallback1(int type, Function2 callback) {

        this.type = type;

        this.callback = callback;

    }

    @Override
    public final Object invoke(Object arg0) {
        // Void has no instances, so the Void cast for types 0 and 1 succeeds only on null. Other
        // types need a String argument.
        switch (this.type) {
            case 0:
                return LanguageModelHelper.onModelSuccess(this.callback, (Void) arg0);
            case 1:
                return LanguageModelHelper.onModelDownloaded(this.callback, (Void) arg0);
            default:
                {
                    Function2 callback = this.callback;
                    return CommonMethodsKt.onEnglishWordResult((String) arg0, callback);
                }
        }
    }
}
