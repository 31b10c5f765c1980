/*
 * Routes a Play services Task failure to one of four static failure handlers on
 * PDFTranslatorActivity, chosen by the id given at construction, and passes the activity and the
 * exception through unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.article.activity;

import com.google.android.gms.tasks.OnFailureListener;

public final class PdfFailureListener implements OnFailureListener {
    // selects which callback onFailure() forwards to
    public final int actionId;
    public final PDFTranslatorActivity activity;

    public PdfFailureListener(PDFTranslatorActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        // Ids 0, 1 and 2 pick specific handlers, and every other id, for example 3 or -1, reaches
        // onWordTranslateFailed. Each branch returns right after its call, so only one handler
        // runs per failure.
        switch (this.actionId) {
            case 0:
                PDFTranslatorActivity.onMeaningTranslateFailed(this.activity, e);
                return;
            case 1:
                PDFTranslatorActivity.onFindTextDownloadFailed(this.activity, e);
                return;
            case 2:
                PDFTranslatorActivity.onMeaningDownloadFailed(this.activity, e);
                return;
            default:
                PDFTranslatorActivity.onWordTranslateFailed(this.activity, e);
                return;
        }
    }
}
