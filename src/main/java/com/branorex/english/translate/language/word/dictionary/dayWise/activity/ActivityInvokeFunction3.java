/*
 * Turns several activity callbacks into one three-argument Kotlin function. The constructor stores
 * an activity and a case number, and invoke uses that number to pick a static handler. It then
 * casts the stored activity and the three untyped arguments to the types that handler takes and
 * returns the handler's result.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterResponseDataModel;
import com.branorex.english.translate.language.word.dictionary.dictionary.activity.DictionaryActivity;
import com.branorex.english.translate.language.word.dictionary.features.newui.common.languageselect.CommonLanguageSelectActivity;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.TestBeginnerActivity;
import com.branorex.english.translate.language.word.dictionary.translator.model.Language;

import kotlin.Triple;
import kotlin.jvm.functions.Function3;

public final class ActivityInvokeFunction3 implements Function3 {
    public final int caseId;
    public final AppCompatActivity activity;

    public ActivityInvokeFunction3(AppCompatActivity appCompatActivity, int i) {
        this.caseId = i;
        this.activity = appCompatActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 0 to 3 each need a specific activity subclass. Any other value, negative ones
        // included, reaches the default branch, which needs a TestBeginnerActivity. A wrong
        // activity or argument type throws ClassCastException at the cast.
        switch (this.caseId) {
            case 0:
                return NewChapterWiseActivity.onChapterClick((NewChapterWiseActivity) this.activity, ((Integer) obj).intValue(), (String) obj2, (DayWiseChapterResponseDataModel) obj3);
            case 1:
                return NewDayWiseActivity.onChapterItemClick((NewDayWiseActivity) this.activity, ((Integer) obj).intValue(), (String) obj2, (DayWiseChapterResponseDataModel) obj3);
            case 2:
                // Argument order differs here: a String comes first, a Triple second and a Boolean
                // third, unlike the Integer-first cases around it.
                return DictionaryActivity.handleWordSelection((DictionaryActivity) this.activity, (String) obj, (Triple) obj2, ((Boolean) obj3).booleanValue());
            case 3:
                return CommonLanguageSelectActivity.onLanguageChosen((CommonLanguageSelectActivity) this.activity, ((Integer) obj).intValue(), (Language) obj2, ((Boolean) obj3).booleanValue());
            default:
                return TestBeginnerActivity.startRoundActivity((TestBeginnerActivity) this.activity, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Integer) obj3).intValue());
        }
    }
}
