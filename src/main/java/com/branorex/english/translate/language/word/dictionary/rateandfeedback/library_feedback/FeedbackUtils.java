package com.branorex.english.translate.language.word.dictionary.rateandfeedback.library_feedback;

import android.app.Activity;

import kotlin.Unit;

/**
 * Feedback dialog of the older Java screens: the current screens' one.
 */
public class FeedbackUtils {

    public static void FeedbackDialog(Activity activity) {
        com.branorex.english.translate.language.word.dictionary.rateandfeedback.feedBackHelper.FeedbackUtils.INSTANCE
                .feedbackDialog(activity, () -> Unit.INSTANCE);
    }
}
