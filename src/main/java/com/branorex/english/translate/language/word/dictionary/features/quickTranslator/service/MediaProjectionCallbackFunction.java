/*
 * Adapts two unrelated single-argument callbacks to one Function1 type, chosen by the int given at
 * construction. Type 0 treats target as the media projection service and the argument as a
 * TextBlockModel; any other type treats target as a Bitmap and the argument as an Exception.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import android.graphics.Bitmap;

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.instantTranslator.model.TextBlockModel;

import kotlin.jvm.functions.Function1;

public final class MediaProjectionCallbackFunction implements Function1 {

    public final int functionType;
    /**
     * Its runtime class must match functionType, because invoke casts it without checking and a
     * mismatch throws ClassCastException.
     */
    public final Object target;

    public MediaProjectionCallbackFunction(Object target, int type) {
        this.functionType = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.functionType) {
            case 0:
                return MediaProjectionService$configureTouchListener$2$onTouch$2$1.handleSelectedNode((MediaProjectionService) this.target, (TextBlockModel) obj);
            default:
                return MediaProjectionService.onTextRecognitionFailure((Bitmap) this.target, (Exception) obj);
        }
    }
}
