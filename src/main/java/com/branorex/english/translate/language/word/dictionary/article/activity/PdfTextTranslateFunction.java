/*
 * Captures a PDFTranslatorActivity and two strings, so a single-argument callback can later hand
 * both strings, plus its own result, to one of two static methods on the activity.
 */
package com.branorex.english.translate.language.word.dictionary.article.activity;

import kotlin.jvm.functions.Function1;

public final class PdfTextTranslateFunction implements Function1 {
    // selects which callback invoke() forwards to
    public final int actionId;
    public final PDFTranslatorActivity activity;
    /**
     * Passed to the handler in first position, ahead of secondText. The pair keeps the order given
     * to the constructor.
     */
    public final String firstText;
    public final String secondText;

    public PdfTextTranslateFunction(PDFTranslatorActivity activity, String firstText, String secondText, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Id 0 treats p1 as a Void completion signal for onTranslatorReady. Any other id treats p1
        // as the translated String for onMeaningSentenceTranslated.
        switch (this.actionId) {
            case 0:
                return PDFTranslatorActivity.onTranslatorReady(this.activity, this.firstText, this.secondText, (Void) p1);
            default:
                return PDFTranslatorActivity.onMeaningSentenceTranslated(this.activity, this.firstText, this.secondText, (String) p1);
        }
    }
}
