/*
 * Two-argument Kotlin callback that takes a success flag and an Exception and forwards both to
 * StillImageResultActivity, as a model download result for kind 0 or as the translator-ready
 * notice for any other kind.
 */
package com.branorex.english.translate.language.word.dictionary.ocr;

import kotlin.jvm.functions.Function2;

public final class StillImageResultFunction2 implements Function2 {
    public final int kind;
    public final StillImageResultActivity activity;

    public StillImageResultFunction2(StillImageResultActivity stillImageResultActivity, int i) {
        this.kind = i;
        this.activity = stillImageResultActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Unboxing happens before the switch, so a null first argument throws
        // NullPointerException, while a null Exception passes the cast and is handed on unchanged.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Exception exc = (Exception) obj2;
        switch (i) {
            case 0:
                return StillImageResultActivity.onModelDownloadResult(this.activity, booleanValue, exc);
            default:
                return StillImageResultActivity.onTranslatorReady(this.activity, booleanValue, exc);
        }
    }
}
