/*
 * Binds a NewsDetailsActivity and a text captured at construction into a no-argument Kotlin
 * Function0, so a caller can run a text action later without passing the text.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view;

import kotlin.jvm.functions.Function0;

// Shared Function0 for NewsDetailsActivity that passes a fixed text to the handler chosen by the action.
public final class NewsDetailsSupplier implements Function0 {
    public final int action;
    public final NewsDetailsActivity activity;
    public final String text;

    public NewsDetailsSupplier(NewsDetailsActivity activity, String text, int action) {
        this.action = action;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Codes 0 and 1 pick the first and second text actions and every other code runs the
        // third; the handler's return value is passed back unchanged.
        switch (action) {
            case 0:
                return NewsDetailsActivity.firstTextAction(activity, text);
            case 1:
                return NewsDetailsActivity.secondTextAction(activity, text);
            default:
                return NewsDetailsActivity.thirdTextAction(activity, text);
        }
    }
}
