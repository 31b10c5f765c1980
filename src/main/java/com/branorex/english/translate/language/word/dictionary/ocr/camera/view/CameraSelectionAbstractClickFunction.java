/*
 * Adapts an OnClickResultAbstractListener to a Kotlin one-argument callback: kind 0 delivers the
 * Rect as a single click and any other kind as a double click, and the callback always returns
 * Unit.
 */
package com.branorex.english.translate.language.word.dictionary.ocr.camera.view;

import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraSelectionAbstractClickFunction implements Function1 {
    public final int kind;
    public final CameraSelectionView.OnClickResultAbstractListener listener;

    public CameraSelectionAbstractClickFunction(CameraSelectionView.OnClickResultAbstractListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object rect) {
        // The Rect cast is only checked when invoke runs, so a non-Rect argument fails there with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                this.listener.onSingleClick((Rect) rect); return Unit.INSTANCE;
            default:
                this.listener.onDoubleClick((Rect) rect); return Unit.INSTANCE;
        }
    }
}
