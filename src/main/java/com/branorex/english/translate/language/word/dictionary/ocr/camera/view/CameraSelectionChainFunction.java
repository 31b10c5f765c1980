/*
 * Forwards a Rect to a wrapped one-argument Kotlin function and returns that function's result
 * unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.ocr.camera.view;

import android.graphics.Rect;

import kotlin.jvm.functions.Function1;

public final class CameraSelectionChainFunction implements Function1 {
    public final int kind;
    public final Function1 function;

    public CameraSelectionChainFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object rect) {
        // Both branches make the same call, so the stored kind does not change behaviour; only the
        // Rect cast sets this apart from a plain pass-through.
        switch (this.kind) {
            case 0:
                return this.function.invoke((Rect) rect);
            default:
                return this.function.invoke((Rect) rect);
        }
    }
}
