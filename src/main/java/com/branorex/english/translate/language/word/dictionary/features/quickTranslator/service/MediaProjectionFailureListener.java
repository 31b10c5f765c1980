/*
 * Routes a failed Play services Task to one of three handlers chosen by listenerType. Type 0 hands
 * the exception to a Function1 target through the processBitmap dispatcher, type 1 to the media
 * projection service's translate-failure handler, and any other value to the accessibility
 * service's.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

public final class MediaProjectionFailureListener implements OnFailureListener {

    public final int listenerType;
    /**
     * Cast in onFailure to the class listenerType expects, with no check beforehand.
     */
    public final Object target;

    public MediaProjectionFailureListener(Object target, int type) {
        this.listenerType = type;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.listenerType) {
            case 0:
                MediaProjectionService$processBitmap$1.dispatchError(
                        (Function1) this.target, exc);
                return;
            case 1:
                MediaProjectionService.onTranslateFailure(
                        (MediaProjectionService) this.target, exc);
                return;
            default:
                QuickTranslatorAccessibilityService.onTranslateFailure(
                        (QuickTranslatorAccessibilityService) this.target, exc);
                return;
        }
    }
}
