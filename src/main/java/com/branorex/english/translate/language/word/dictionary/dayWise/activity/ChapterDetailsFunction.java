/*
 * Wraps a ChapterDetailsActivity as a no-argument Kotlin function whose invoke calls one of two
 * static closing handlers, chosen by the stored case number.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise.activity;

import kotlin.jvm.functions.Function0;

public final class ChapterDetailsFunction implements Function0 {
    public final int caseId;
    public final ChapterDetailsActivity activity;

    public ChapterDetailsFunction(ChapterDetailsActivity chapterDetailsActivity, int i) {
        this.caseId = i;
        this.activity = chapterDetailsActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects closeActivity; every other value, including negative ones, runs
        // finishFromClick.
        switch (this.caseId) {
            case 0:
                return ChapterDetailsActivity.closeActivity(this.activity);
            default:
                return ChapterDetailsActivity.finishFromClick(this.activity);
        }
    }
}
