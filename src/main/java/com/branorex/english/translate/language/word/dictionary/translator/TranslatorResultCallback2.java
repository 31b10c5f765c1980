/*
 * Adapts three NewTranslatorActivity handlers that take a success flag and an exception into a
 * two-argument Kotlin function selected by type.
 */
package com.branorex.english.translate.language.word.dictionary.translator;

import kotlin.jvm.functions.Function2;

public final class TranslatorResultCallback2 implements Function2 {

    public final int type;

    public final NewTranslatorActivity activity;

    public TranslatorResultCallback2(NewTranslatorActivity activity, int type) {

        this.type = type;

        this.activity = activity;

    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int type = this.type;
        // Unboxing happens before the switch, so a null first argument throws NullPointerException
        // for every type. A null exception argument is passed on as is.
        boolean success = (Boolean) arg0;
        Exception exception = (Exception) arg1;
        // Type 0 reports the source model download, 1 the target model download, and any other
        // value the meaning result.
        switch (type) {
            case 0:
                return NewTranslatorActivity.onSourceModelDownload(this.activity, success, exception);
            case 1:
                return NewTranslatorActivity.onTargetModelDownload(this.activity, success, exception);
            default:
                return NewTranslatorActivity.onMeaningResult(this.activity, success, exception);
        }
    }
}
