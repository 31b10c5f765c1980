package com.branorex.english.translate.language.word.dictionary.ocr.camera.view;

import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a clicked Rect to the abstract result listener. Kind 0 dispatches a single click, and any
 * other kind a double click.
 */
public final class CameraSelectionAbstractClickFunction implements Function1 {
    public final int kind;
    public final CameraSelectionView.OnClickResultAbstractListener listener;

    public CameraSelectionAbstractClickFunction(CameraSelectionView.OnClickResultAbstractListener onClickResultAbstractListener, int i) {
        this.kind = i;
        this.listener = onClickResultAbstractListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        CameraSelectionView.OnClickResultAbstractListener onClickResultAbstractListener = this.listener;
        // The argument must be a Rect or null; anything else throws on the cast.
        switch (i) {
            case 0:
                onClickResultAbstractListener.onSingleClick((Rect) obj); return Unit.INSTANCE;
            default:
                onClickResultAbstractListener.onDoubleClick((Rect) obj); return Unit.INSTANCE;
        }
    }
}
