/*
 * Zero-argument callback bound to a NewsDetailReadMore that calls one of five static methods
 * chosen by caseIndex. Index 0 dismisses the dialog, 1 gets the clipboard service, 2 retries
 * translation, 3 confirms the dialog, and 4 or any other value finishes the screen. invoke returns
 * that method's result unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view;

import kotlin.jvm.functions.Function0;

public final class NewsDetailReadMoreThunk implements Function0 {
    public final int caseIndex;
    public final NewsDetailReadMore readMore;

    @Override
    public final java.lang.Object invoke() {
        switch (this.caseIndex) {
            case 0: return NewsDetailReadMore.onDialogDismissed(readMore);
            case 1: return NewsDetailReadMore.getClipboardService(readMore);
            case 2: return NewsDetailReadMore.retryTranslateText(readMore);
            case 3: return NewsDetailReadMore.onDialogConfirmed(readMore);
            default: return NewsDetailReadMore.finishScreen(readMore);
        }
    }

    public NewsDetailReadMoreThunk(NewsDetailReadMore newsDetailReadMore, int i) {
        this.caseIndex = i;
        this.readMore = newsDetailReadMore;
    }
}
