/*
 * Adapts Kotlin's one-argument function type to eight NewsDetailReadMore callbacks, chosen by
 * caseIndex. invoke casts the argument to the type the chosen handler expects and returns that
 * handler's result. Indices 0 to 6 each have their own case, while 7 or any other value falls
 * through to onWordTapped.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view;

import androidx.activity.OnBackPressedCallback;

import com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NewsDetailReadMoreFunction1 implements Function1 {
    public final int caseIndex;
    public final NewsDetailReadMore readMore;

    @Override
    public final java.lang.Object invoke(java.lang.Object value) {
        // The cast must match what the caller passes: with index 4, value must be a NewsEvent, and
        // a String would throw ClassCastException.
        switch (this.caseIndex) {
            case 0: return NewsDetailReadMore.handleBackPress(readMore, (OnBackPressedCallback) value);
            case 1: return NewsDetailReadMore.onSelectedTextTapped(readMore, (java.lang.String) value);
            case 2: return NewsDetailReadMore.onSelectedTextClick(readMore, (java.lang.String) value);
            case 3: return NewsDetailReadMore.applyTranslatedText(readMore, (java.lang.String) value);
            case 4: return NewsDetailReadMore.handleNewsEvent(readMore, (NewsEvent) value);
            case 5: return NewsDetailReadMore.updateDownloadNeeded(readMore, (List) value);
            case 6: return NewsDetailReadMore.onSelectedWordTapped(readMore, (java.lang.String) value);
            default: return NewsDetailReadMore.onWordTapped(readMore, (java.lang.String) value);
        }
    }

    public NewsDetailReadMoreFunction1(NewsDetailReadMore newsDetailReadMore, int i) {
        this.caseIndex = i;
        this.readMore = newsDetailReadMore;
    }
}
