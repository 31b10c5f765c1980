/*
 * A Function1 whose expected argument type changes with kind. Kind 0 expects a NewsEvent, 1 a
 * String, and any other kind a List, and each is passed with the stored fragment to a static
 * NewsDetailsFragment method.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NewsDetailsResultHandler implements Function1 {
    public final int kind;
    public final NewsDetailsFragment fragment;

    public NewsDetailsResultHandler(NewsDetailsFragment newsDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = newsDetailsFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        NewsDetailsFragment fragment = this.fragment;
        // The cast happens inside each branch, so the caller must supply the type that matches
        // this instance's kind, or a ClassCastException is thrown.
        switch (kind) {
            case 0:
                return NewsDetailsFragment.onNewsEvent(fragment, (NewsEvent) p1);
            case 1:
                return NewsDetailsFragment.setTranslatedTextCallback(fragment, (String) p1);
            // The raw List cast does not check element types, so a wrong element type fails only
            // later, when an element is used.
            default:
                return NewsDetailsFragment.updateNeedToDownload(fragment, (List) p1);
        }
    }
}
