/*
 * Wraps an untyped target as a Kotlin Rect callback that returns Unit; kind 0 treats it as an
 * OnDoubleClickListener and any other kind as an OnSingleClickListener.
 */
package com.branorex.english.translate.language.word.dictionary.ocr.camera.view;

import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraSelectionClickFunction implements Function1 {
    public final int kind;
    public final Object target;

    public CameraSelectionClickFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object rect) {
        // The target's type is checked only by the cast when invoke runs, so pairing a kind with
        // the wrong listener fails then, not at construction; here kind 0 is the double click.
        switch (this.kind) {
            case 0:
                ((CameraSelectionView.OnDoubleClickListener) this.target).onDoubleClick((Rect) rect); return Unit.INSTANCE;
            default:
                ((CameraSelectionView.OnSingleClickListener) this.target).onSingleClick((Rect) rect); return Unit.INSTANCE;
        }
    }
}
