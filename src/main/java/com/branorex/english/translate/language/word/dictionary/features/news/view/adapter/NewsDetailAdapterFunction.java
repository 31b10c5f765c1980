/*
 * Wraps NewsDetailAdapter in a Kotlin Function1 that takes a String: the action code given at
 * construction chooses which of four text handlers receives it, and invoke returns that handler's
 * result.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view.adapter;

import kotlin.jvm.functions.Function1;

// Shared Function1 for NewsDetailAdapter; the action selects which text handler runs.
public final class NewsDetailAdapterFunction implements Function1 {
    public final int action;
    public final NewsDetailAdapter adapter;

    public NewsDetailAdapterFunction(NewsDetailAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        // Codes 0 to 2 map to the first three handlers and any other code to the fourth; a
        // non-String argument throws ClassCastException.
        switch (action) {
            case 0:
                return NewsDetailAdapter.handleFirstText(adapter, (String) o);
            case 1:
                return NewsDetailAdapter.handleSecondText(adapter, (String) o);
            case 2:
                return NewsDetailAdapter.handleThirdText(adapter, (String) o);
            default:
                return NewsDetailAdapter.handleFourthText(adapter, (String) o);
        }
    }
}
