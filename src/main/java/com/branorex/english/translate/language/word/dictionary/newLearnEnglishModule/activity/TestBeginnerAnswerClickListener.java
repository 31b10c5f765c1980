/*
 * Click listener for one answer option in TestBeginnerActivity. It captures the option's TextView,
 * the round data, an index and a boolean when it is created, and on click passes them with the
 * clicked view to onIntermediateTestClicked.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity;

import android.view.View;
import android.widget.TextView;

import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundResponseDataModel;

public final class TestBeginnerAnswerClickListener implements View.OnClickListener {

    public final TextView textView;

    public final RoundResponseDataModel roundData;

    public final TestBeginnerActivity activity;

    /**
     * Fixed at construction, so the handler sees the index from when the listener was attached,
     * even if the activity's state changes later.
     */
    public final int index;

    public final boolean flag;

    public TestBeginnerAnswerClickListener(TestBeginnerActivity testBeginnerActivity, TextView textView, RoundResponseDataModel roundResponseDataModel, int i, boolean z) {
        this.activity = testBeginnerActivity;
        this.textView = textView;
        this.roundData = roundResponseDataModel;
        this.index = i;
        this.flag = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TestBeginnerActivity.onIntermediateTestClicked(this.activity, this.textView, this.roundData, this.index, this.flag, view);
    }
}
