/*
 * No-argument function that defers fetching a translation for one TextBlockModel of the media
 * projection service. Type 0 runs the fetch that follows a language update; any other type runs
 * the fetch used without network access. Both get the service and block stored at construction.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.instantTranslator.model.TextBlockModel;

import kotlin.jvm.functions.Function0;

public final class MediaProjectionTranslationTask implements Function0 {

    /**
     * Only 0 is distinguished; every non-zero value selects the no-network fetch.
     */
    public final int taskType;
    public final MediaProjectionService mediaProjectionService;
    public final TextBlockModel textBlockModel;

    public MediaProjectionTranslationTask(MediaProjectionService service, TextBlockModel block, int type) {
        this.taskType = type;
        this.mediaProjectionService = service;
        this.textBlockModel = block;
    }

    @Override
    public final Object invoke() {
        switch (this.taskType) {
            case 0:
                return MediaProjectionService$initiateTranslation$1$1.fetchTranslationAfterLanguageUpdate(
                        this.mediaProjectionService, this.textBlockModel);
            default:
                return MediaProjectionService$initiateTranslation$1$1.fetchTranslationWithoutNetwork(
                        this.mediaProjectionService, this.textBlockModel);
        }
    }
}
