package com.branorex.english.translate.language.word.dictionary.ocr.camera.view;

import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 is the double click here, the reverse of the result-listener adapters.
 */
public final class CameraSelectionClickFunction implements Function1 {
    public final int kind;
    public final Object target;

    public CameraSelectionClickFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The target is typed Object, so a listener of the wrong type for the kind throws on the
        // cast.
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((CameraSelectionView.OnDoubleClickListener) obj2).onDoubleClick((Rect) obj); return Unit.INSTANCE;
            default:
                ((CameraSelectionView.OnSingleClickListener) obj2).onSingleClick((Rect) obj); return Unit.INSTANCE;
        }
    }
}
