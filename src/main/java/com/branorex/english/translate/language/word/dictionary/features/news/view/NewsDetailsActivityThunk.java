/*
 * Zero-argument callback that calls one of six static NewsDetailsActivity methods chosen by
 * caseIndex. Index 0 gets the clipboard service, 1 dismisses, 2 finishes from a click, 3 finishes
 * from back, and 4 confirms. Index 5, or any other value, cancels. invoke returns the chosen
 * method's result unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view;

import kotlin.jvm.functions.Function0;

public final class NewsDetailsActivityThunk implements Function0 {
    public final NewsDetailsActivity activity;
    public final int caseIndex;

    @Override
    public final java.lang.Object invoke() {
        switch (this.caseIndex) {
            case 0: return NewsDetailsActivity.getClipboardService(activity);
            case 1: return NewsDetailsActivity.onDismissAction(activity);
            case 2: return NewsDetailsActivity.finishFromClick(activity);
            case 3: return NewsDetailsActivity.finishActivityFromBack(activity);
            case 4: return NewsDetailsActivity.onConfirmAction(activity);
            default: return NewsDetailsActivity.onCancelAction(activity);
        }
    }

    public NewsDetailsActivityThunk(NewsDetailsActivity newsDetailsActivity, int i) {
        this.caseIndex = i;
        this.activity = newsDetailsActivity;
    }
}
