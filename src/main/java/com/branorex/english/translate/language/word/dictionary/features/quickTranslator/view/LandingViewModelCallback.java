/*
 * Single-argument callback that routes view-model updates to the landing activity. One class with
 * a type code stands in for seven observers, and each case casts the incoming value to the type
 * its handler expects and returns that handler's result.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view;

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel.QuickTranslatorEvent;
import com.branorex.english.translate.language.word.dictionary.translator.model.Language;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LandingViewModelCallback implements Function1 {
    public final int type;
    public final QuickTranslateLandingActivity activity;

    public LandingViewModelCallback(QuickTranslateLandingActivity quickTranslateLandingActivity, int i) {
        this.type = i;
        this.activity = quickTranslateLandingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Codes 0 to 5 cover events, enabled state, running state, source language, target
        // language and language codes; 6 and any other value go to the download-language list.
        switch (this.type) {
            case 0:
                return QuickTranslateLandingActivity.onQuickTranslatorEvent(this.activity, (QuickTranslatorEvent) obj);
            case 1:
                // The Boolean stays boxed here and in case 2, so a null value reaches the handler
                // instead of failing on unboxing.
                return QuickTranslateLandingActivity.onEnabledStateChanged(this.activity, (Boolean) obj);
            case 2:
                return QuickTranslateLandingActivity.onRunningStateChanged(this.activity, (Boolean) obj);
            case 3:
                return QuickTranslateLandingActivity.onSourceLanguageChanged(this.activity, (Language) obj);
            case 4:
                return QuickTranslateLandingActivity.onTargetLanguageChanged(this.activity, (Language) obj);
            case 5:
                // The list is untyped, so its element type is not checked at this point.
                return QuickTranslateLandingActivity.onLanguageCodesChanged(this.activity, (List) obj);
            default:
                return QuickTranslateLandingActivity.onDownloadLanguagesChanged(this.activity, (List) obj);
        }
    }
}
