/*
 * Binds a PDFTranslatorActivity and one recognized ML Kit text element into a one-argument Kotlin
 * function. An async step can then report back with just its result and still carry the element it
 * concerns.
 */
package com.branorex.english.translate.language.word.dictionary.article.activity;

import com.google.mlkit.vision.text.Text;

import kotlin.jvm.functions.Function1;

public final class PdfTextElementFunction implements Function1 {
    // selects which callback invoke() forwards to
    public final int actionId;
    public final PDFTranslatorActivity activity;
    public final Text.Element element;

    public PdfTextElementFunction(PDFTranslatorActivity activity, Text.Element element, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.element = element;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Id 0 expects a Void result and calls onModelDownloaded. Any other id expects a String
        // and calls onTranslatedWordReady, so passing the wrong result type for the id throws
        // ClassCastException.
        switch (this.actionId) {
            case 0:
                return PDFTranslatorActivity.onModelDownloaded(this.activity, this.element, (Void) p1);
            default:
                return PDFTranslatorActivity.onTranslatedWordReady(this.activity, this.element, (String) p1);
        }
    }
}
