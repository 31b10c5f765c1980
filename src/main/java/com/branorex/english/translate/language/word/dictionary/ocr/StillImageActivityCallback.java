/*
 * Single-argument Kotlin callback that forwards its argument to one of three static handlers on
 * StillImageActivity, chosen by the kind fixed at construction; the argument is cast to Exception
 * on the error path and to Rect for selection clicks.
 */
package com.branorex.english.translate.language.word.dictionary.ocr;

import android.graphics.Rect;

import kotlin.jvm.functions.Function1;

public final class StillImageActivityCallback implements Function1 {
    public final int kind;
    public final StillImageActivity activity;

    public StillImageActivityCallback(StillImageActivity stillImageActivity, int i) {
        this.kind = i;
        this.activity = stillImageActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        StillImageActivity stillImageActivity = this.activity;
        // Kinds 0 and 1 are matched exactly, and any other value, including negatives, is handled
        // as a double click on the selection.
        switch (i) {
            case 0:
                return StillImageActivity.onRecognitionError(stillImageActivity, (Exception) obj);
            case 1:
                return StillImageActivity.onSelectionSingleClick(stillImageActivity, (Rect) obj);
            default:
                return StillImageActivity.onSelectionDoubleClick(stillImageActivity, (Rect) obj);
        }
    }
}
