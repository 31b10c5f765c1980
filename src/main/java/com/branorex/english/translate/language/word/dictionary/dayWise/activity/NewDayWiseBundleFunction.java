/*
 * Captures a string and a chapter model so that a one-argument Kotlin function can fill a Bundle
 * later. Invoke passes both, with the Bundle it receives, to one of two static NewDayWiseActivity
 * helpers chosen by the case number.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise.activity;

import android.os.Bundle;

import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterResponseDataModel;

import kotlin.jvm.functions.Function1;

public final class NewDayWiseBundleFunction implements Function1 {
    public final int caseId;
    public final DayWiseChapterResponseDataModel model;
    public final String text;

    /**
     * The case number comes last, after the text and the model.
     */
    public NewDayWiseBundleFunction(String str, DayWiseChapterResponseDataModel dayWiseChapterResponseDataModel, int i) {
        this.caseId = i;
        this.text = str;
        this.model = dayWiseChapterResponseDataModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 calls putChapterArgs and any other value calls putChapterExtras. The argument
        // must be a Bundle, or the cast throws.
        switch (this.caseId) {
            case 0:
                return NewDayWiseActivity.putChapterArgs(this.text, this.model, (Bundle) obj);
            default:
                return NewDayWiseActivity.putChapterExtras(this.text, this.model, (Bundle) obj);
        }
    }
}
