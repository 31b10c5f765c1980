package com.branorex.english.translate.language.word.dictionary.ocr.camera.view;

import android.graphics.Rect;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a clicked Rect to another Function1. Kind 0 forwards it as a double click, and any
 * other kind as a single click.
 */
public final class CameraSelectionChainFunction implements Function1 {
    public final int kind;
    public final Function1 function;

    /**
     * Kind comes first in this constructor, unlike the sibling adapters.
     */
    public CameraSelectionChainFunction(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                return function1.invoke((Rect) obj);
            default:
                return function1.invoke((Rect) obj);
        }
    }
}
