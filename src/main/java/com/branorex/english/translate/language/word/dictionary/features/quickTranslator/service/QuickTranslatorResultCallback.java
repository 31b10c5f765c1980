/*
 * Adapts a Boolean-plus-Exception result to the accessibility service: type 0 calls its download
 * error handler and any other type its download completion handler, each with the flag unboxed and
 * the exception cast.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import kotlin.jvm.functions.Function2;

public final class QuickTranslatorResultCallback implements Function2 {

    public final int callbackType;
    public final QuickTranslatorAccessibilityService quickTranslatorAccessibilityService;

    public QuickTranslatorResultCallback(QuickTranslatorAccessibilityService service, int type) {
        this.callbackType = type;
        this.quickTranslatorAccessibilityService = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.callbackType) {
            case 0:
                // A null first argument fails on unboxing with NullPointerException before either
                // handler is called.
                return QuickTranslatorAccessibilityService.onLanguageDownloadError(this.quickTranslatorAccessibilityService, ((Boolean) obj).booleanValue(), (Exception) obj2);
            default:
                return QuickTranslatorAccessibilityService.onLanguageDownloadComplete(this.quickTranslatorAccessibilityService, ((Boolean) obj).booleanValue(), (Exception) obj2);
        }
    }
}
