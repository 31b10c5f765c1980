/*
 * Kotlin single-argument function that forwards to a static StillImageFragment handler, chosen by
 * the type code.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import android.graphics.Rect;

import kotlin.jvm.functions.Function1;

public final class StillImageCallback implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final StillImageFragment fragment;

    public StillImageCallback(StillImageFragment stillImageFragment, int i) {
        this.type = i;
        this.fragment = stillImageFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Code 0 expects an Exception, and every other code expects a Rect.
        switch (this.type) {
            case 0:
                return StillImageFragment.onTextRecognitionFailed(this.fragment, (Exception) p0);
            default:
                return StillImageFragment.onRectResult(this.fragment, (Rect) p0);
        }
    }
}
