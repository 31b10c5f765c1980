/*
 * Adapts three activity callbacks to a no-argument Kotlin function. The type fixed at construction
 * chooses which static handler invoke calls, and that handler receives the stored activity.
 */
package com.branorex.english.translate.language.word.dictionary.translator;

import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityInvoker0 implements Function0 {

    public final int type;

    public final BaseBindingActivity activity;

    public ActivityInvoker0(BaseBindingActivity activity, int type) {

        this.type = type;

        this.activity = activity;

    }

    @Override
    public final Object invoke() {
        // Types 0 and 1 need a NewLanguageListActivity and any other type needs a
        // NewTranslatorActivity. A mismatched pair throws ClassCastException only when invoke
        // runs.
        switch (this.type) {
            case 0:
                return NewLanguageListActivity.onFinishFromBack((NewLanguageListActivity) this.activity);
            case 1:
                return NewLanguageListActivity.onFinishFromClick((NewLanguageListActivity) this.activity);
            default:
                return NewTranslatorActivity$openInAppReview$1.markReviewShown((NewTranslatorActivity) this.activity);
        }
    }
}
