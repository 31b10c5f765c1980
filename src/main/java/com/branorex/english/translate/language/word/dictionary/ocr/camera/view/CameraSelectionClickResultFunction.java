package com.branorex.english.translate.language.word.dictionary.ocr.camera.view;

import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a clicked Rect to OnClickResultListener. Kind 0 dispatches a single click, and any other
 * kind a double click.
 */
public final class CameraSelectionClickResultFunction implements Function1 {
    public final int kind;
    public final CameraSelectionView.OnClickResultListener listener;

    public CameraSelectionClickResultFunction(CameraSelectionView.OnClickResultListener onClickResultListener, int i) {
        this.kind = i;
        this.listener = onClickResultListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        CameraSelectionView.OnClickResultListener onClickResultListener = this.listener;
        // The listener is not null-checked here; the dispatch method receives it as stored.
        switch (i) {
            case 0:
                onClickResultListener.onSingleClick((Rect) obj); return Unit.INSTANCE;
            default:
                onClickResultListener.onDoubleClick((Rect) obj); return Unit.INSTANCE;
        }
    }
}
