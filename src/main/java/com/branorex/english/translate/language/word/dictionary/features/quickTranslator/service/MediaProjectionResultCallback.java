/*
 * Turns a Boolean-plus-Exception result into a call on the media projection service: type 0 goes
 * to the download error handler, any other type to the download completion handler.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import kotlin.jvm.functions.Function2;

public final class MediaProjectionResultCallback implements Function2 {

    public final int callbackType;
    public final MediaProjectionService mediaProjectionService;

    public MediaProjectionResultCallback(MediaProjectionService service, int type) {
        this.callbackType = type;
        this.mediaProjectionService = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.callbackType) {
            case 0:
                // The first argument is unboxed, so a null or non-Boolean value throws before
                // either handler runs.
                return MediaProjectionService.onLanguageDownloadError(this.mediaProjectionService, ((Boolean) obj).booleanValue(), (Exception) obj2);
            default:
                return MediaProjectionService.onLanguageDownloadComplete(this.mediaProjectionService, ((Boolean) obj).booleanValue(), (Exception) obj2);
        }
    }
}
