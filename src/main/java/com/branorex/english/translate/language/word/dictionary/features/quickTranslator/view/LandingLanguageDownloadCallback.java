/*
 * Two-argument callback for language downloads that forwards a success flag and an exception to
 * the landing activity, with the type code deciding which finish handler receives them.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view;

import kotlin.jvm.functions.Function2;

public final class LandingLanguageDownloadCallback implements Function2 {
    public final int type;
    public final QuickTranslateLandingActivity activity;

    public LandingLanguageDownloadCallback(QuickTranslateLandingActivity quickTranslateLandingActivity, int i) {
        this.type = i;
        this.activity = quickTranslateLandingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The first argument is unboxed, so a null flag throws; the second is cast to
                // Exception and passed on as is.
                return QuickTranslateLandingActivity.onDownloadSheetFinished(this.activity, ((Boolean) obj).booleanValue(), (Exception) obj2);
            default:
                return QuickTranslateLandingActivity.onDownloadFinished(this.activity, ((Boolean) obj).booleanValue(), (Exception) obj2);
        }
    }
}
