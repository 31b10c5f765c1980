/*
 * Zero-argument callback that carries a string captured at construction and passes it to one of
 * three NewsDetailReadMore translate methods when invoked. Index 0 translates the clicked
 * description, 1 the selected text, and any other value the tapped text.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view;

import kotlin.jvm.functions.Function0;

public final class NewsDetailReadMoreStringThunk implements Function0 {
    public final String argument;
    public final int caseIndex;
    public final NewsDetailReadMore readMore;

    @Override
    public final java.lang.Object invoke() {
        switch (this.caseIndex) {
            case 0: return NewsDetailReadMore.translateClickedDescription(readMore, argument);
            case 1: return NewsDetailReadMore.translateSelectedText(readMore, argument);
            default: return NewsDetailReadMore.translateTappedText(readMore, argument);
        }
    }

    public NewsDetailReadMoreStringThunk(NewsDetailReadMore newsDetailReadMore, String str, int i) {
        this.caseIndex = i;
        this.readMore = newsDetailReadMore;
        this.argument = str;
    }
}
