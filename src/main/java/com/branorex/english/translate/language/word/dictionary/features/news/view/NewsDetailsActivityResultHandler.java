/*
 * Two-argument callback for NewsDetailsActivity that unboxes a Boolean success flag and casts the
 * second argument to Exception. It passes both to handleDownloadResult for index 0 or to
 * refreshDownloadedModels for any other index. A null success value throws NullPointerException on
 * unboxing.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view;

import kotlin.jvm.functions.Function2;

public final class NewsDetailsActivityResultHandler implements Function2 {
    public final NewsDetailsActivity activity;
    public final int caseIndex;

    @Override
    public final java.lang.Object invoke(java.lang.Object success, java.lang.Object error) {
        switch (this.caseIndex) {
            case 0: return NewsDetailsActivity.handleDownloadResult(activity, ((java.lang.Boolean) success).booleanValue(), (java.lang.Exception) error);
            default: return NewsDetailsActivity.refreshDownloadedModels(activity, ((java.lang.Boolean) success).booleanValue(), (java.lang.Exception) error);
        }
    }

    public NewsDetailsActivityResultHandler(NewsDetailsActivity newsDetailsActivity, int i) {
        this.caseIndex = i;
        this.activity = newsDetailsActivity;
    }
}
