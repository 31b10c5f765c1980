package com.branorex.english.translate.language.word.dictionary.features.news.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared Function1 for NewsViewModel; the action selects which text handler runs.
public final class NewsViewModelFunction implements Function1 {
    public final int action;
    public final NewsViewModel viewModel;

    public NewsViewModelFunction(NewsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // Action 0 runs the first handler and every other value runs the second. The argument must
        // be a String; only the second takes null.
        switch (action) {
            case 0:
                viewModel.translationSucceeded((String) o); return Unit.INSTANCE;
            default:
                viewModel.translationFailed((String) o); return Unit.INSTANCE;
        }
    }
}
