/*
 * Binds the media projection service and one TextBlockModel so that a String result arriving later
 * is applied to that block. Type 0 sends the string to the language-updated step of translation;
 * any other type sends it to the translated-text handler.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.instantTranslator.model.TextBlockModel;

import kotlin.jvm.functions.Function1;

public final class MediaProjectionTranslationCallback implements Function1 {

    public final int callbackType;
    public final MediaProjectionService mediaProjectionService;
    /**
     * Captured at construction so the String that arrives later stays paired with the block that
     * started the request.
     */
    public final TextBlockModel textBlockModel;

    public MediaProjectionTranslationCallback(MediaProjectionService service, TextBlockModel block, int type) {
        this.callbackType = type;
        this.mediaProjectionService = service;
        this.textBlockModel = block;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackType) {
            case 0:
                return MediaProjectionService$initiateTranslation$1$1.onLanguageUpdated(
                        this.mediaProjectionService, this.textBlockModel, (String) obj);
            default:
                return MediaProjectionService.onTextTranslated(
                        this.mediaProjectionService, this.textBlockModel, (String) obj);
        }
    }
}
