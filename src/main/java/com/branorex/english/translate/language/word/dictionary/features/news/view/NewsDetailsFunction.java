/*
 * Lets NewsDetailsActivity hand one Kotlin Function1 class to several callers: the action code
 * fixed at construction picks the static handler, and invoke casts its untyped argument to that
 * handler's type and returns the handler's result.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view;

import androidx.activity.OnBackPressedCallback;

import com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared Function1 for NewsDetailsActivity; the action selects which handler gets the argument.
public final class NewsDetailsFunction implements Function1 {
    public final int action;
    public final NewsDetailsActivity activity;

    public NewsDetailsFunction(NewsDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast follows the code: 0 expects a NewsEvent, 1 an OnBackPressedCallback, 2 a
        // String, any other a List; a mismatched argument throws ClassCastException before the
        // handler runs.
        switch (action) {
            case 0:
                return NewsDetailsActivity.handleNewsEvent(activity, (NewsEvent) o);
            case 1:
                return NewsDetailsActivity.handleBackPressed(activity, (OnBackPressedCallback) o);
            case 2:
                return NewsDetailsActivity.handleText(activity, (String) o);
            default:
                return NewsDetailsActivity.handleList(activity, (List) o);
        }
    }
}
