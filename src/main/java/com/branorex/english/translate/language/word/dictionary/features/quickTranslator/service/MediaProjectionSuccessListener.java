/*
 * Routes a successful Play services Task result, unchanged, to one of three callbacks.
 * listenerType 0 expects callback to be a MediaProjectionTextHandler, 1 a
 * MediaProjectionTranslationCallback, and any other value a QuickTranslatorTranslationCallback.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class MediaProjectionSuccessListener implements OnSuccessListener {

    /**
     * Declared as Function1 but downcast in onSuccess, so a callback of the wrong class for the
     * type throws ClassCastException only once the task succeeds.
     */
    public final Function1 callback;
    public final int listenerType;

    public MediaProjectionSuccessListener(int type, Function1 function1) {
        this.listenerType = type;
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.listenerType) {
            case 0:
                MediaProjectionService$processBitmap$1.dispatchResult(
                        (MediaProjectionTextHandler) this.callback, obj);
                return;
            case 1:
                MediaProjectionService.invokeTranslationCallback(
                        (MediaProjectionTranslationCallback) this.callback, obj);
                return;
            default:
                QuickTranslatorAccessibilityService.invokeTranslationCallback(
                        (QuickTranslatorTranslationCallback) this.callback, obj);
                return;
        }
    }
}
