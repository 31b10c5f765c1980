/*
 * No-argument Kotlin callback that runs one of three static actions on StillImageActivity
 * (capture, cancel or confirm), chosen by the kind set at construction, and returns whatever that
 * action returns.
 */
package com.branorex.english.translate.language.word.dictionary.ocr;

import kotlin.jvm.functions.Function0;

public final class StillImageActivitySupplier implements Function0 {
    public final int kind;
    public final StillImageActivity activity;

    public StillImageActivitySupplier(StillImageActivity stillImageActivity, int i) {
        this.kind = i;
        this.activity = stillImageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        StillImageActivity stillImageActivity = this.activity;
        // Any kind other than 0 or 1 falls through to the confirm action.
        switch (i) {
            case 0:
                return StillImageActivity.onCaptureAction(stillImageActivity);
            case 1:
                return StillImageActivity.onCancelAction(stillImageActivity);
            default:
                return StillImageActivity.onConfirmAction(stillImageActivity);
        }
    }
}
