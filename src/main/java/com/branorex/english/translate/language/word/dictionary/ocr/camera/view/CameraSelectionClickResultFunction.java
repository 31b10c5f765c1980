/*
 * Adapts an OnClickResultListener to a Kotlin Rect callback that returns Unit, sending kind 0 to
 * onSingleClick and every other kind to onDoubleClick.
 */
package com.branorex.english.translate.language.word.dictionary.ocr.camera.view;

import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraSelectionClickResultFunction implements Function1 {
    public final int kind;
    public final CameraSelectionView.OnClickResultListener listener;

    public CameraSelectionClickResultFunction(CameraSelectionView.OnClickResultListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object rect) {
        // Same dispatch as the abstract-listener adapter; only the listener interface differs.
        switch (this.kind) {
            case 0:
                this.listener.onSingleClick((Rect) rect); return Unit.INSTANCE;
            default:
                this.listener.onDoubleClick((Rect) rect); return Unit.INSTANCE;
        }
    }
}
