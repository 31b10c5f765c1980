/*
 * Single-argument function that wraps another Function1. Type 0 feeds a recognized ML Kit Text to
 * the processBitmap dispatcher; type 1 passes a String to the translation-success notifier and any
 * other type passes it to the failure notifier, each along with the wrapped callback.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import com.google.mlkit.vision.text.Text;

import kotlin.jvm.functions.Function1;

public final class MediaProjectionTextHandler implements Function1 {

    public final Function1 callback;
    public final int handlerType;

    public MediaProjectionTextHandler(int type, Function1 function1) {
        this.handlerType = type;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast per type, so type 0 needs a Text and every other type a String.
        switch (this.handlerType) {
            case 0:
                return MediaProjectionService$processBitmap$1.dispatchRecognizedText(
                        this.callback, (Text) obj);
            case 1:
                return MediaProjectionService.notifyTranslationSuccess(
                        (String) obj, this.callback);
            default:
                return MediaProjectionService.notifyTranslationFailure(
                        (String) obj, this.callback);
        }
    }
}
