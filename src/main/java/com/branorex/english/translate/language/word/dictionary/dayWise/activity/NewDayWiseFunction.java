/*
 * Wraps a NewDayWiseActivity as a no-argument Kotlin function whose invoke runs one of five static
 * closing handlers, picked by the case number given at construction.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise.activity;

import kotlin.jvm.functions.Function0;

public final class NewDayWiseFunction implements Function0 {
    public final int caseId;
    public final NewDayWiseActivity activity;

    public NewDayWiseFunction(NewDayWiseActivity newDayWiseActivity, int i) {
        this.caseId = i;
        this.activity = newDayWiseActivity;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 3 each map to their own handler; every other value, such as 4 or -1, goes to
        // closeScreenOnNavigate.
        switch (this.caseId) {
            case 0:
                return NewDayWiseActivity.closeScreenFromBack(this.activity);
            case 1:
                return NewDayWiseActivity.closeOnClick(this.activity);
            case 2:
                return NewDayWiseActivity.finishWithBackCallback(this.activity);
            case 3:
                return NewDayWiseActivity.closeScreen(this.activity);
            default:
                return NewDayWiseActivity.closeScreenOnNavigate(this.activity);
        }
    }
}
