/*
 * Two-argument callback that forwards a success flag and an exception to NewsDetailReadMore. Index
 * 0 goes to the source download result handler, and any other index goes to the target handler.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view;

import kotlin.jvm.functions.Function2;

public final class NewsDetailReadMoreResultHandler implements Function2 {
    public final int caseIndex;
    public final NewsDetailReadMore readMore;

    @Override
    public final java.lang.Object invoke(java.lang.Object success, java.lang.Object error) {
        switch (this.caseIndex) {
            // success is unboxed, so a null first argument throws NullPointerException; error is
            // only cast and may be null.
            case 0: return NewsDetailReadMore.onSourceDownloadResult(readMore, ((java.lang.Boolean) success).booleanValue(), (java.lang.Exception) error);
            default: return NewsDetailReadMore.onTargetDownloadResult(readMore, ((java.lang.Boolean) success).booleanValue(), (java.lang.Exception) error);
        }
    }

    public NewsDetailReadMoreResultHandler(NewsDetailReadMore newsDetailReadMore, int i) {
        this.caseIndex = i;
        this.readMore = newsDetailReadMore;
    }
}
