/*
 * Acts as the PDF viewer's load, error, page-change, page-scroll and tap listener in one object,
 * and forwards each event with its arguments to a matching static method on PDFTranslatorActivity.
 * Unlike the id-based adapters beside it, it needs no selector field, since each interface method
 * already names its event. A single instance can be registered for all five listener slots of the
 * viewer.
 */
package com.branorex.english.translate.language.word.dictionary.article.activity;

import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;

public final class PdfViewerListener implements OnPageChangeListener, OnPageScrollListener, OnErrorListener, OnTapListener, OnLoadCompleteListener {
    public final PDFTranslatorActivity activity;

    public PdfViewerListener(PDFTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override // com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
    public void loadComplete(int numPages) {
        PDFTranslatorActivity.onPdfLoaded(this.activity, numPages);
    }

    @Override // com.github.barteksc.pdfviewer.listener.OnErrorListener
    public void onError(Throwable throwable) {
        PDFTranslatorActivity.onPdfLoadFailed(this.activity, throwable);
    }

    @Override // com.github.barteksc.pdfviewer.listener.OnPageChangeListener
    public void onPageChanged(int page, int pageCount) {
        PDFTranslatorActivity.onPageChanged(this.activity, page, pageCount);
    }

    @Override // com.github.barteksc.pdfviewer.listener.OnPageScrollListener
    public void onPageScrolled(int page, float positionOffset) {
        PDFTranslatorActivity.onPageScrolled(this.activity, page, positionOffset);
    }

    @Override // com.github.barteksc.pdfviewer.listener.OnTapListener
    public boolean onTap(MotionEvent event) {
        return PDFTranslatorActivity.onDocumentTapped(this.activity, event);
    }
}
