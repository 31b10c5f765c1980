/*
 * Routes a view click to one of three static NewsDetailReadMore handlers, chosen by caseIndex at
 * construction, so one listener class can serve several buttons. 0 toggles translation, 1 shares,
 * and any other value, including negatives, closes.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view;

import android.view.View;

public final class NewsDetailReadMoreClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final NewsDetailReadMore readMore;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: NewsDetailReadMore.onTranslateToggleClick(readMore, view);
                return;
            case 1: NewsDetailReadMore.onShareClick(readMore, view);
                return;
            default: NewsDetailReadMore.closeOnClick(readMore, view);
                return;
        }
    }

    public NewsDetailReadMoreClickListener(NewsDetailReadMore newsDetailReadMore, int i) {
        this.caseIndex = i;
        this.readMore = newsDetailReadMore;
    }
}
