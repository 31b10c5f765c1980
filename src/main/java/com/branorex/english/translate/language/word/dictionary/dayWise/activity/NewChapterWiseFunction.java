/*
 * Wraps a NewChapterWiseActivity as a no-argument Kotlin function whose invoke calls one of two
 * static handlers, chosen by the stored case number.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise.activity;

import kotlin.jvm.functions.Function0;

public final class NewChapterWiseFunction implements Function0 {
    public final int caseId;
    public final NewChapterWiseActivity activity;

    public NewChapterWiseFunction(NewChapterWiseActivity newChapterWiseActivity, int i) {
        this.caseId = i;
        this.activity = newChapterWiseActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 hides the ad progress before finishing; every other value runs finishFromClick.
        switch (this.caseId) {
            case 0:
                return NewChapterWiseActivity.hideAdProgressAndFinish(this.activity);
            default:
                return NewChapterWiseActivity.finishFromClick(this.activity);
        }
    }
}
